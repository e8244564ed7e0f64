/*
 * On the client, when Forge posts SoundLoadEvent, passes /bdsounds/handgun.wav, located with
 * Class.getResource, to addSound. Any exception is caught and reported to standard error, so
 * loading continues.
 */
package chocolate.mods.BD;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraftforge.client.event.sound.SoundLoadEvent;
import net.minecraftforge.event.ForgeSubscribe;

public class BetterDungeonsSounds
{
    @SideOnly(Side.CLIENT)
    @ForgeSubscribe
    public void onSound(SoundLoadEvent event)
    {
        try{
        	event.manager.b.addSound("bdsounds/handgun.wav", BetterDungeons.class.getResource("/bdsounds/handgun.wav"));
        } catch (Exception e){
            System.err.println("Better dungeons failed to register one or more sounds.");
        }

    }
}
