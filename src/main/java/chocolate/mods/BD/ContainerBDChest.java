/*
 * Builds a container over a chest inventory and the player's inventory. Chest entries are added
 * first, in rows of 9, followed by 27 player entries and then 9 more player entries. That order
 * fixes the index ranges that b(EntityPlayer, int) and transferStackInSlot use to decide which way
 * a stack moves: low indices go to the player range, the rest to the chest range. On close, each
 * non-null chest stack is passed to the stored player's c method.
 */
package chocolate.mods.BD;

import unnamed.IInventory;
import unnamed.qw;
import unnamed.EntityPlayer;
import unnamed.rq;
import unnamed.sr;
import unnamed.ItemStack;

public class ContainerBDChest extends rq {

   private EntityPlayer player;
   private IInventory chest;

   /**
    * playerInventory must be a qw, or the cast throws, because the player is read from its field
    * d. chestInventory.l_() runs before any entries are laid out.
    */
   public ContainerBDChest(IInventory playerInventory, IInventory chestInventory) {
      this.chest = chestInventory;
      this.player = ((qw)playerInventory).d;
      chestInventory.l_();
      this.layoutContainer(playerInventory, chestInventory);
   }

   public boolean a(EntityPlayer player) {
      return this.chest.a_(player);
   }

   public int getRowCount() {
      // Counts whole rows of 9 only. A k_() of 27 gives 3 rows; with a k_() of 30, the 3 indices
      // past the third row are never laid out.
      return this.chest.k_() / 9;
   }

   public int getRowLength() {
      return 9;
   }

   protected void layoutContainer(IInventory playerInventory, IInventory chestInventory) {
      int chestRow;
      int chestCol;
      for(chestRow = 0; chestRow < this.getRowCount(); ++chestRow) {
         for(chestCol = 0; chestCol < this.getRowLength(); ++chestCol) {
            // The chest index is the column plus the row times 9. For example, row 1, column 2
            // gives index 11 at coordinates 44, 36.
            this.a(new sr(chestInventory, chestCol + chestRow * this.getRowLength(), 8 + chestCol * 18, 18 + chestRow * 18));
         }
      }

      int ySize = 156;
      int leftCol = 8;
      // Shifts the player entries by the chest height relative to 4 rows. With 3 chest rows this
      // is -18, so the first player row sits at 85 instead of 103.
      int yPos = (this.getRowCount() - 4) * 18;

      int playerInvRow;
      int playerInvCol;
      for(playerInvRow = 0; playerInvRow < 3; ++playerInvRow) {
         for(playerInvCol = 0; playerInvCol < 9; ++playerInvCol) {
            // Player indices 9 through 35 fill three rows, and indices 0 through 8 follow in the
            // separate row below.
            this.a(new sr(playerInventory, playerInvCol + playerInvRow * 9 + 9, leftCol + playerInvCol * 18, 103 + playerInvRow * 18 + yPos));
         }
      }

      for(playerInvRow = 0; playerInvRow < 9; ++playerInvRow) {
         this.a(new sr(playerInventory, playerInvRow, leftCol + playerInvRow * 18, 161 + yPos));
      }

   }

   /**
    * Called when the container is closed; hands the chest's remaining items to the player.
    */
   @Override
   public void b(EntityPlayer entityplayer) {
	      chest.f();
	      super.b(entityplayer);

	      // Walks every chest index up to k_() and hands each non-null stack to player.c; f() is
	      // called on the chest both before and after.
	      for(int i = 0; i < this.chest.k_(); ++i)
	      {
	         ItemStack itemstack = this.chest.a_(i);
	         if(itemstack != null)
	         {
	        	System.out.println(itemstack);
	            player.c(itemstack);
	         }
	      }
	      chest.f();
   }

   @Override
   public ItemStack b(EntityPlayer p, int i)
   {
       ItemStack itemstack = null;
       sr slot = (sr)c.get(i);

       if (slot != null && slot.d())
       {
           ItemStack itemstack1 = slot.c();
           itemstack = itemstack1.l();

           // Entries below rows times 9 were added from the chest, so their stack is offered to
           // the player range with the true flag; all others go to the chest range with false. If
           // a returns false, the method gives null.
           if (i < this.getRowCount() * 9)
           {
               if (!this.a(itemstack1, this.getRowCount() * 9, c.size(), true))
               {
                   return null;
               }
           }
           else if (!this.a(itemstack1, 0, this.getRowCount() * 9, false))
           {
               return null;
           }

           // When field a of the moved stack is 0, the source entry is set to null via c;
           // otherwise e() is called on it.
           if (itemstack1.a == 0)
           {
               slot.c((ItemStack)null);
           }
           else
           {
               slot.e();
           }
       }

       return itemstack;
   }


   public ItemStack transferStackInSlot(int i) {
      ItemStack itemstack = null;
      sr slot = (sr)this.c.get(i);
      if(slot != null && slot.d()) {
         ItemStack itemstack1 = slot.c();
         itemstack = itemstack1.l();
         // Uses the same logic as b(EntityPlayer, int), but takes k_() as the boundary, so the two
         // agree only when k_() is a multiple of 9.
         if(i < this.chest.k_()) {
            if(!this.a(itemstack1, this.chest.k_(), this.c.size(), true)) {
               return null;
            }
         } else if(!this.a(itemstack1, 0, this.chest.k_(), false)) {
            return null;
         }

         if(itemstack1.a == 0) {
            slot.c((ItemStack) null);
         } else {
            slot.e();
         }
      }

      return itemstack;
   }
}
