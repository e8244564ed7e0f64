/*
 * Registers the client-side renderers for the mod's content: the editor tile entity, the bow,
 * pistol and staff items, projectiles and every custom mob. Each registration ties one class or
 * item id to a newly built renderer, often a shared renderer type such as RenderHuman or
 * RenderMage paired with a model. The method finishes by calling the CommonProxy version, so
 * whatever the common proxy registers runs after the client renderers are in place.
 */
package chocolate.mods.BD.client;

import chocolate.mods.BD.BetterDungeons;
import chocolate.mods.BD.BlockEditorTileEntity;
import chocolate.mods.BD.CommonProxy;
import chocolate.mods.BD.EntityArrowMagic;
import chocolate.mods.BD.EntityBallBlock;
import chocolate.mods.BD.EntityBaseBall;
import chocolate.mods.BD.EntityBee;
import chocolate.mods.BD.EntityBull;
import chocolate.mods.BD.EntityDwarf;
import chocolate.mods.BD.EntityGiant;
import chocolate.mods.BD.EntityGoblin;
import chocolate.mods.BD.EntityGoblinSnow;
import chocolate.mods.BD.EntityGolemBoss;
import chocolate.mods.BD.EntityLiche;
import chocolate.mods.BD.EntityNecromancer;
import chocolate.mods.BD.EntityPigMage;
import chocolate.mods.BD.EntityPigManArmored;
import chocolate.mods.BD.EntityPirate;
import chocolate.mods.BD.EntityPirateBoss;
import chocolate.mods.BD.EntitySkeletonMele;
import chocolate.mods.BD.EntitySmallGolem;
import chocolate.mods.BD.EntitySpecter;
import chocolate.mods.BD.EntitySpiderBoss;
import chocolate.mods.BD.EntitySummonedUndead;
import chocolate.mods.BD.EntityTurtle;
import chocolate.mods.BD.EntityTurtlePart;
import chocolate.mods.BD.EntityWalker;
import chocolate.mods.BD.EntityWalkerBoss;
import chocolate.mods.BD.EntityZombieArmored;

import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraftforge.client.MinecraftForgeClient;

import unnamed.ModLoader;
import unnamed.ModelBiped;
import unnamed.RenderLiving;

/**
 * Stands in for CommonProxy on the client side, and the only thing it overrides is render
 * registration.
 */
public class ClientProxy extends CommonProxy {

    @Override
    public void registerRenderInformation() {

        // The same RenderBlockEditor instance is handed to ModLoader together with the tile entity
        // class and the name "Exporter block".
        RenderBlockEditor ebr = new RenderBlockEditor();
        
        ModLoader.registerTileEntity(BlockEditorTileEntity.class,
                "Exporter block", ebr);
        

        // Item renderers are keyed by item id, so BetterDungeons.bow and BetterDungeons.pistol
        // must already be created when this method runs.
        MinecraftForgeClient.
            registerItemRenderer(BetterDungeons.bow.itemID, new RenderItemBow());
        MinecraftForgeClient.
            registerItemRenderer(BetterDungeons.pistol.itemID, new RenderItemPistol());
        
        // render staffs
        MinecraftForgeClient.registerItemRenderer(BetterDungeons.staffHeal.itemID, new RenderItemStaff());
        // Each staff item gets its own RenderItemStaff instance, even though all of them use the
        // same renderer class.
        MinecraftForgeClient.registerItemRenderer(BetterDungeons.staffWater.itemID, new RenderItemStaff());
        MinecraftForgeClient.registerItemRenderer(BetterDungeons.staffPoison.itemID, new RenderItemStaff());
        MinecraftForgeClient.registerItemRenderer(BetterDungeons.staffIce.itemID, new RenderItemStaff());
        MinecraftForgeClient.registerItemRenderer(BetterDungeons.staffFire.itemID, new RenderItemStaff());

        // render custom projectiles
        RenderingRegistry.registerEntityRenderingHandler(EntityArrowMagic.class,
                new RenderMagicArrow());
        // The 0.5F given to RenderBallProjectile is passed to its constructor; how it is used is
        // decided inside that class.
        RenderingRegistry.registerEntityRenderingHandler(EntityBaseBall.class,
                new RenderBallProjectile(0.5F));
        RenderingRegistry.registerEntityRenderingHandler(EntityBallBlock.class,
                new RenderBlockProjectile());

        // Summoned undead use the base RenderLiving with a dedicated skeleton model instead of one
        // of the mod's own renderer classes.
        RenderingRegistry.registerEntityRenderingHandler(
                EntitySummonedUndead.class, new RenderLiving(
                        new ModelSkeletonSummoned(), 0.5F));

        RenderingRegistry.registerEntityRenderingHandler(EntityBee.class,
                new Renderbee(0.5F));
        
        // Humanoid mobs share RenderHuman and differ only in the model passed in, so changing the
        // look of one mob means changing its model argument here, not the renderer.
        RenderingRegistry.registerEntityRenderingHandler(
                EntitySkeletonMele.class, new RenderHuman(
                        new ModelSkeletonWarrior(), 0.5F));
        // Armored zombies, and armored pigmen below, reuse the stock ModelBiped.
        RenderingRegistry.registerEntityRenderingHandler(
                EntityZombieArmored.class, new RenderHuman(
                        new ModelBiped(), 0.5F));
        
        // Dwarves and both goblin types share ModelHuman, each with a separate model instance.
        RenderingRegistry.registerEntityRenderingHandler(
                EntityDwarf.class, new RenderHuman(
                        new ModelHuman(), 0.5F));
        // The small golem's renderer is built with no arguments, so its model is chosen inside
        // RenderSmallGolem.
        RenderingRegistry.registerEntityRenderingHandler(
                EntitySmallGolem.class, new RenderSmallGolem());
        
        
        RenderingRegistry.registerEntityRenderingHandler(
                EntityPirate.class, new RenderHuman(
                        new ModelPirate(), 0.5F));
        // The pirate boss keeps the RenderHuman renderer but takes its own ModelPirateBoss.
        RenderingRegistry.registerEntityRenderingHandler(
                EntityPirateBoss.class, new RenderHuman(
                        new ModelPirateBoss(), 0.5F));
        
        RenderingRegistry.registerEntityRenderingHandler(
                EntityPigManArmored.class, new RenderHuman(
                        new ModelBiped(), 0.5F));
        
        // goblins
        RenderingRegistry.registerEntityRenderingHandler(
                EntityGoblin.class, new RenderHuman(
                        new ModelHuman(), 0.5F));
        RenderingRegistry.registerEntityRenderingHandler(
                EntityGoblinSnow.class, new RenderHuman(
                        new ModelHuman(), 0.5F));
        
        
        
        // walkers
        RenderingRegistry.registerEntityRenderingHandler(
                EntityWalker.class, new RenderHuman(
                        new ModelWalker(), 0.5F));
        // The walker boss shares ModelWalker with the ordinary walker, so the two are drawn with
        // the same model.
        RenderingRegistry.registerEntityRenderingHandler(
                EntityWalkerBoss.class, new RenderHuman(
                        new ModelWalker(), 0.5F));
        
        // specter
        RenderingRegistry.registerEntityRenderingHandler(
                EntitySpecter.class, new RenderHuman(
                        new ModelSpecter(), 1.0F));
        
        // mages
        RenderingRegistry.registerEntityRenderingHandler(
                EntityNecromancer.class, new RenderMage());
        // Necromancer, liche and pig mage all use a fresh RenderMage with no arguments.
        RenderingRegistry.registerEntityRenderingHandler(
                EntityLiche.class, new RenderMage());
        
        RenderingRegistry.registerEntityRenderingHandler(EntityPigMage.class,
            new RenderMage());
        
        
        // bull
        RenderingRegistry.registerEntityRenderingHandler(
                EntityBull.class, new RenderBull(new ModelBull(), 1.2F));
        
        // giant
        RenderingRegistry.registerEntityRenderingHandler(
                EntityGiant.class, new RenderBipedCustom(new ModelGiant(), 1.0F));
        
        // golem boss
        RenderingRegistry.registerEntityRenderingHandler(EntityGolemBoss.class,
            new RenderGolemBoss());
        
        // spider boss
        RenderingRegistry.registerEntityRenderingHandler(EntitySpiderBoss.class,
            new RenderSpiderBoss());
        
        // turtles
        RenderingRegistry.registerEntityRenderingHandler(EntityTurtlePart.class,
            new RenderGeneric(new ModelTurtlePart(),1.0F));
        RenderingRegistry.registerEntityRenderingHandler(EntityTurtle.class,
            new RenderTurtle(new ModelTurtle(),1.0F));
        

        // Runs after all client registrations, so any later registration in CommonProxy for the
        // same class or item would take effect over the ones above.
        super.registerRenderInformation();
    }

}
