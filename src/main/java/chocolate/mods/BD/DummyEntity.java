/*
 * Holds fixed values for pl: the constructor stores a name, health and maximum health and prints
 * both numbers, and b, an and aT return them.
 */
package chocolate.mods.BD;

import unnamed.pl;

public class DummyEntity implements pl
{
	String name = "Dummy";
	int maxHealth = 50;
	int health = 10;
	
	public DummyEntity(String name, int health, int maxHealth)
	{
		this.name = name;
		this.maxHealth = maxHealth;
		this.health = health;
		System.out.println(health + " " + maxHealth);
	}
	
	@Override
	public int b()
	{
		return this.health;
	}

	@Override
	public String an()
	{
		return this.name;
	}

	@Override
	public int aT()
	{
		return this.maxHealth;
	}

}
