/*
 * Carries a health value, a maximum and a name. The receiver joins them into a label and passes it
 * to HealthDisplay.show inside a DummyEntity. The byte layout is the EntityHealth tag, two ints
 * and a UTF string, and process reads it back in that order.
 */
package chocolate.mods.BD;

import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import unnamed.HealthDisplay;

public class PacketEntityHealth extends PacketBase
{
    public PacketEntityHealth(int health,
	    int maxHealth, String name)
    {
	ByteArrayOutputStream bos = new ByteArrayOutputStream(8);
	DataOutputStream outputStream = new DataOutputStream(bos);
	try
	{
	    outputStream.writeByte(PacketHandler.EntityHealth);
	    outputStream.writeInt(health);
	    outputStream.writeInt(maxHealth);
	    outputStream.writeUTF(name);
	}
	catch (Exception ex)
	{
	    ex.printStackTrace();
	}

	setData(bos.toByteArray());
    }

    public PacketEntityHealth(byte[] received)
    {
	setData(received);
    }

    @Override
    void process(Player player) throws IOException
    {
	DataInputStream inputStream = 
		new DataInputStream(new ByteArrayInputStream(data));
	// Discards the routing tag byte.
	inputStream.readByte();
	int health = inputStream.readInt();
	int maxHealth = inputStream.readInt();
	String name = inputStream.readUTF();
	// Appends the numbers to the name. For example, "Guard" with 12 and 20 becomes "Guard 12/20".
	// The same health and maximum are also passed separately to DummyEntity.
	name += " " + health + "/" + maxHealth;
	HealthDisplay.show(new DummyEntity(name, health, maxHealth), false);
    }
}
