// Stand-in for the host (Minecraft): no registry here serves it.
package net.minecraft.world.item.enchantment;

/**
 * Lists eleven enchantments, each only a name, with none of Minecraft's rarity, category or slots.
 */
public class Enchantments {
	public static final Enchantment f_44975_ = new Enchantment("binding_curse");
	public static final Enchantment f_44963_ = new Enchantment("vanishing_curse");
	public static final Enchantment f_44972_ = new Enchantment("thorns");
	public static final Enchantment f_44962_ = new Enchantment("mending");
	public static final Enchantment f_44986_ = new Enchantment("unbreaking");
	public static final Enchantment f_44968_ = new Enchantment("blast_protection");
	public static final Enchantment f_44969_ = new Enchantment("projectile_protection");
	public static final Enchantment f_44971_ = new Enchantment("aqua_affinity");
	public static final Enchantment f_44980_ = new Enchantment("knockback");
	public static final Enchantment f_44976_ = new Enchantment("soul_speed");
	public static final Enchantment f_44981_ = new Enchantment("fire_aspect");
}
