/*
 * Runs a command in which the calling entity, the carer, fits, swaps or removes the diaper of the
 * entity named by the command's "little" argument. The call passes three gates in order: the
 * argument must resolve, the carer's shown name must appear in the little's stored "hasCarer"
 * list, and an entity with the little's shown name must be inside a small box around x, y, z. What
 * happens next depends on two items: the little's leg-slot item, tested against the
 * forge:nappies_dry and forge:nappies_used tags and the "NappyOn" flag, and the carer's held
 * stack, tested against the forge:nappies/item, forge:nappies/phantom and forge:nappies_bag tags.
 * Each path that acts resets the same persistent-data keys on the little, drops the old item at x,
 * y, z, consumes one held item, puts a new stack in the leg slot and messages both sides. All
 * state lives in those entities' persistent data, equipment and held stacks; nothing is kept
 * between calls.
 */
package com.rallevio.cg.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static entry point below. There are no fields, so repeated or concurrent commands
 * share nothing here beyond the entities they touch.
 */
public class ChangeEXProcedure {
	/**
	 * world is used for the entity search and for spawning the dropped item, and x, y, z centre
	 * both. arguments must carry an entity argument named "little". entity is the carer: it
	 * receives most messages, and its held stack is read and shrunk. A null carer returns before
	 * any argument is read.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, CommandContext<CommandSourceStack> arguments,
			Entity entity) {
		if (entity == null)
			return;
		// diaper is the stack dropped at x, y, z, and place is the stack put on the little. Both
		// start as the same fallback stack constant that the code also uses for non-living
		// entities, and only the branches that act overwrite them.
		ItemStack diaper = ItemStack.f_41583_;
		ItemStack place = ItemStack.f_41583_;
		// online, inRange and pass are 0/1 flags held as doubles. They are only ever read through
		// "> 0" and "< 1" tests, so any positive value counts as set.
		double online = 0;
		double inRange = 0;
		double pass = 0;
		// the target counts as online when the "little" argument can be resolved
		double[] onlineArray = {online};
		// Each "new Object() { getEntity() }" block in this method resolves "little" again from
		// the command context. On a CommandSyntaxException it prints the stack trace and yields
		// null. This first block is the only one that also records whether resolving worked, and
		// it discards the entity it resolves.
		new Object() {
			public Entity getEntity() {
				try {
					// The flag is raised before the call and lowered only in the catch. So online
					// ends as 1 whenever resolving does not throw, whatever the call returns.
					onlineArray[0] = 1;
					return EntityArgument.m_91452_(arguments, "little");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
					onlineArray[0] = 0;
					return null;
				}
			}
		}.getEntity();
		online = onlineArray[0];
		// The three checks nest. A failure here falls to the "not online" warning at the end, a
		// failed carer check gives the permission warning, and a failed range scan gives the range
		// message.
		if (online > 0) {
			// The carer is identified by its shown name as a string, not by UUID or entity
			// identity. Two entities showing the same name pass or fail this check together.
			var wordToFind = entity.m_5446_().getString();
			// The list is read from the little's persistent data under "hasCarer" at call time.
			// Because the test prepends one space and then looks for " name ", every entry needs a
			// space after it, including the last. For example, a stored value "A B" matches carer
			// A but not carer B, while "A B " matches both.
			var carerList = new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "little");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
						return null;
					}
				}
			}.getEntity().getPersistentData().m_128461_("hasCarer");
			// The carer check is the same whole-name test as in CareEXProcedure: a carer shown as
			// "Sam" passes when the stored "hasCarer" list holds "Sam ", not when it holds only
			// "Samantha ".
			if ((" " + carerList).contains(" " + wordToFind + " ")) {
				pass = 1;
			} else {
				pass = 0;
			}
			if (pass > 0) {
				// inRange is cleared before the scan, so the range message after the loop depends
				// only on this scan's matches.
				inRange = 0;
				// The box is a single point grown by 1 on every axis. For a centre of (10, 64, 10)
				// it spans (9, 63, 9) to (11, 65, 11), a cube 2 blocks wide. The predicate accepts
				// every entity, including the carer itself if it stands inside. Sorting by squared
				// distance puts the nearest entity first. This only fixes the order in which
				// repeated matches run their changes.
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world
						.m_6443_(Entity.class,
								new AABB(_center, _center).m_82400_(1d), e -> true)
						.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// Candidates are matched by display name, not by entity identity. Any entity
					// in the box whose shown name equals the little's name counts, and every match
					// runs the whole change once. inRange is raised on the first match and never
					// lowered inside the loop.
					if ((entityiterator.m_5446_().getString()).equals((new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "little");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity().m_5446_().getString()))) {
						// inRange is set before any item checks. A matched little therefore
						// suppresses the range message even when nothing else happens, for example
						// when the carer holds the wrong item.
						inRange = 1;
						// The fitting path needs all three of these: a leg item in neither
						// nappies_dry nor nappies_used, and a false "NappyOn" flag in the little's
						// persistent data. If any of them fails, control goes to the swap and
						// removal logic in the else branch. A non-living little is tested through
						// the fallback stack.
						if (!(new Object() {
							public Entity getEntity() {
								try {
									return EntityArgument.m_91452_(arguments, "little");
								} catch (CommandSyntaxException e) {
									e.printStackTrace();
									return null;
								}
							}
						}.getEntity() instanceof LivingEntity _entGetArmor
								? _entGetArmor.m_6844_(EquipmentSlot.LEGS)
								: ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_dry")))
								&& !(new Object() {
									public Entity getEntity() {
										try {
											return EntityArgument.m_91452_(arguments, "little");
										} catch (CommandSyntaxException e) {
											e.printStackTrace();
											return null;
										}
									}
								}.getEntity() instanceof LivingEntity _entGetArmor
										? _entGetArmor.m_6844_(EquipmentSlot.LEGS)
										: ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_used")))
								&& !new Object() {
									public Entity getEntity() {
										try {
											return EntityArgument.m_91452_(arguments, "little");
										} catch (CommandSyntaxException e) {
											e.printStackTrace();
											return null;
										}
									}
								}.getEntity().getPersistentData().m_128471_("NappyOn")) {
							// This further needs the leg stack's item to be the same item as that
							// of the fallback stack constant. A leg item that is untagged but
							// different passes the test above, fails this one, and leads to no
							// action and no message.
							if ((new Object() {
								public Entity getEntity() {
									try {
										return EntityArgument.m_91452_(arguments, "little");
									} catch (CommandSyntaxException e) {
										e.printStackTrace();
										return null;
									}
								}
							}.getEntity() instanceof LivingEntity _entGetArmor
									? _entGetArmor.m_6844_(EquipmentSlot.LEGS)
									: ItemStack.f_41583_).m_41720_() == (ItemStack.f_41583_).m_41720_()) {
								// The carer's held stack must carry forge:nappies/item. A
								// non-living carer is tested through the fallback stack, and a
								// carer holding anything else gets no message on this path.
								if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
										: ItemStack.f_41583_)
										.m_204117_(ItemTags.create(new ResourceLocation("forge:nappies/item")))) {
									// The dropped item's id comes from the registry key of the
									// little's current leg item. "_a_used_leggings" is replaced by
									// "_used" and the result is lowercased before the registry
									// lookup. For example, "m:pink_a_used_leggings" becomes
									// "m:pink_used". A key without that substring is looked up
									// unchanged.
									diaper = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(
											ForgeRegistries.ITEMS.getKey((new Object() {
												public Entity getEntity() {
													try {
														return EntityArgument.m_91452_(arguments, "little");
													} catch (CommandSyntaxException e) {
														e.printStackTrace();
														return null;
													}
												}
											}.getEntity() instanceof LivingEntity _entGetArmor
													? _entGetArmor.m_6844_(EquipmentSlot.LEGS)
													: ItemStack.f_41583_).m_41720_())
											.toString().replace("_a_used_leggings", "_used").toLowerCase(Locale.ENGLISH))));
									// The new worn item's id is the held item's registry key plus
									// "_a_leggings", lowercased, so "m:pink" becomes
									// "m:pink_a_leggings". It is built here, before the held stack
									// is shrunk further down, so it is still read from the item
									// the carer was holding. ResourceLocation paths must be
									// lowercase, and Locale.ENGLISH keeps the case mapping
									// independent of the JVM's default locale.
									place = new ItemStack(
											ForgeRegistries.ITEMS
													.getValue(new ResourceLocation((ForgeRegistries.ITEMS
															.getKey((entity instanceof LivingEntity _livEnt
																	? _livEnt.m_21205_()
																	: ItemStack.f_41583_)
																			.m_41720_())
															.toString() + "_a_leggings").toLowerCase(Locale.ENGLISH))));
									(diaper).m_41714_(Component.m_237113_(new Object() {
										public Entity getEntity() {
											try {
												return EntityArgument.m_91452_(arguments, "little");
											} catch (CommandSyntaxException e) {
												e.printStackTrace();
												return null;
											}
										}
									}.getEntity().m_5446_().getString() + "'s used diaper."));
									// This starts the reset of the little's persistent data.
									// newMaxWet becomes 6, NappyLevel -1, wetCount and nappyOff 0,
									// and isDry, isReady and NappyDry true. isMessy, nappyDrop,
									// NappyOn, NappyMess and isWet become false. All four acting
									// paths in this method write this same set of keys and values,
									// so a key added to one path must be added to the other three
									// to keep them consistent.
									new Object() {
										public Entity getEntity() {
											try {
												return EntityArgument.m_91452_(arguments, "little");
											} catch (CommandSyntaxException e) {
												e.printStackTrace();
												return null;
											}
										}
									}.getEntity().getPersistentData().m_128347_("newMaxWet", 6);
									new Object() {
										public Entity getEntity() {
											try {
												return EntityArgument.m_91452_(arguments, "little");
											} catch (CommandSyntaxException e) {
												e.printStackTrace();
												return null;
											}
										}
									}.getEntity().getPersistentData().m_128347_("NappyLevel", -1);
									new Object() {
										public Entity getEntity() {
											try {
												return EntityArgument.m_91452_(arguments, "little");
											} catch (CommandSyntaxException e) {
												e.printStackTrace();
												return null;
											}
										}
									}.getEntity().getPersistentData().m_128347_("wetCount", 0);
									new Object() {
										public Entity getEntity() {
											try {
												return EntityArgument.m_91452_(arguments, "little");
											} catch (CommandSyntaxException e) {
												e.printStackTrace();
												return null;
											}
										}
									}.getEntity().getPersistentData().m_128347_("nappyOff", 0);
									new Object() {
										public Entity getEntity() {
											try {
												return EntityArgument.m_91452_(arguments, "little");
											} catch (CommandSyntaxException e) {
												e.printStackTrace();
												return null;
											}
										}
									}.getEntity().getPersistentData().m_128347_("nappyOff", 0);
									new Object() {
										public Entity getEntity() {
											try {
												return EntityArgument.m_91452_(arguments, "little");
											} catch (CommandSyntaxException e) {
												e.printStackTrace();
												return null;
											}
										}
									}.getEntity().getPersistentData().m_128379_("isDry", true);
									new Object() {
										public Entity getEntity() {
											try {
												return EntityArgument.m_91452_(arguments, "little");
											} catch (CommandSyntaxException e) {
												e.printStackTrace();
												return null;
											}
										}
									}.getEntity().getPersistentData().m_128379_("isMessy", false);
									new Object() {
										public Entity getEntity() {
											try {
												return EntityArgument.m_91452_(arguments, "little");
											} catch (CommandSyntaxException e) {
												e.printStackTrace();
												return null;
											}
										}
									}.getEntity().getPersistentData().m_128379_("nappyDrop", false);
									new Object() {
										public Entity getEntity() {
											try {
												return EntityArgument.m_91452_(arguments, "little");
											} catch (CommandSyntaxException e) {
												e.printStackTrace();
												return null;
											}
										}
									}.getEntity().getPersistentData().m_128379_("isReady", true);
									new Object() {
										public Entity getEntity() {
											try {
												return EntityArgument.m_91452_(arguments, "little");
											} catch (CommandSyntaxException e) {
												e.printStackTrace();
												return null;
											}
										}
									}.getEntity().getPersistentData().m_128379_("NappyOn", false);
									new Object() {
										public Entity getEntity() {
											try {
												return EntityArgument.m_91452_(arguments, "little");
											} catch (CommandSyntaxException e) {
												e.printStackTrace();
												return null;
											}
										}
									}.getEntity().getPersistentData().m_128379_("NappyDry", true);
									new Object() {
										public Entity getEntity() {
											try {
												return EntityArgument.m_91452_(arguments, "little");
											} catch (CommandSyntaxException e) {
												e.printStackTrace();
												return null;
											}
										}
									}.getEntity().getPersistentData().m_128379_("NappyMess", false);
									new Object() {
										public Entity getEntity() {
											try {
												return EntityArgument.m_91452_(arguments, "little");
											} catch (CommandSyntaxException e) {
												e.printStackTrace();
												return null;
											}
										}
									}.getEntity().getPersistentData().m_128379_("isWet", false);
									// The drop is spawned only when world is a ServerLevel. On any
									// other LevelAccessor the diaper stack is built and named but
									// never placed in the world, while the data reset, the equip
									// step and the item consumption still happen.
									if (world instanceof ServerLevel _level) {
										ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, diaper);
										entityToSpawn.m_32010_(10);
										_level.m_7967_(entityToSpawn);
									}
									// Messages go to the little only if it is a Player, and only
									// under the same level-side test used for every message in
									// this method. Other entity types change silently.
									if ((new Object() {
										public Entity getEntity() {
											try {
												return EntityArgument.m_91452_(arguments, "little");
											} catch (CommandSyntaxException e) {
												e.printStackTrace();
												return null;
											}
										}
									}.getEntity()) instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(
												Component
														.m_237113_("§6[Carer]: §9" + entity.m_5446_().getString()
																+ "§r is putting you in a nice clea diaper"
																+ (place).m_41611_().getString()),
												false);
									// The carer loses one held item unless it is a Player whose
									// ability flag f_35937_ is set. A living carer that is not a
									// player always loses one.
									if (!((entity instanceof Player _plr && _plr.m_150110_().f_35937_))) {
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
												: ItemStack.f_41583_).m_41774_(1);
									}
									(place).m_41663_(Enchantments.f_44975_, 10);
									(place).m_41663_(Enchantments.f_44963_, 10);
									if ((place).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_level/1")))) {
										(place).m_41663_(Enchantments.f_44972_, 10);
									}
									if ((place).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_level/2")))) {
										(place).m_41663_(Enchantments.f_44972_, 10);
										(place).m_41663_(Enchantments.f_44962_, 1);
										(place).m_41663_(Enchantments.f_44986_, 10);
										(place).m_41663_(Enchantments.f_44968_, 10);
										(place).m_41663_(Enchantments.f_44969_, 10);
									}
									if ((place).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_level/3")))) {
										(place).m_41663_(Enchantments.f_44972_, 10);
										(place).m_41663_(Enchantments.f_44962_, 1);
										(place).m_41663_(Enchantments.f_44986_, 10);
										(place).m_41663_(Enchantments.f_44968_, 10);
										(place).m_41663_(Enchantments.f_44969_, 10);
									}
									if ((place).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_level/9000")))) {
										(place).m_41663_(Enchantments.f_44971_, 10);
										(place).m_41663_(Enchantments.f_44980_, 1);
										(place).m_41663_(Enchantments.f_44976_, 10);
										(place).m_41663_(Enchantments.f_44981_, 10);
									}
									{
										// The little is resolved once more to equip the stack. The
										// enchantments are already on place at this point, so the
										// worn stack carries them.
										Entity _entity = new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.m_91452_(arguments, "little");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
													return null;
												}
											}
										}.getEntity();
										if (_entity instanceof Player _player) {
											// For a player, place is written at index 1 of the
											// list reached through its inventory, and the
											// inventory is then marked changed. Other living
											// entities receive the same stack through the LEGS
											// slot, and non-living littles receive nothing.
											_player.m_150109_().f_35975_.set(1, place);
											_player.m_150109_().m_6596_();
										} else if (_entity instanceof LivingEntity _living) {
											_living.m_8061_(EquipmentSlot.LEGS, place);
										}
									}
									// The confirmation goes to the carer and names the little and
									// the display name of the stack now worn.
									if ((entity) instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(
												Component.m_237113_(
														"§6[Little]: §9" + new Object() {
															public Entity getEntity() {
																try {
																	return EntityArgument.m_91452_(arguments, "little");
																} catch (CommandSyntaxException e) {
																	e.printStackTrace();
																	return null;
																}
															}
														}.getEntity().m_5446_().getString() + "'s §r"
																+ "bottom is now in a " + (place).m_41611_()
																		.getString()),
												false);
								}
								// This runs in every empty-leg case, after the held-item branch.
								// If that branch did not run, place is still the fallback stack
								// and this tag test decides whether anything happens. If it ran
								// and place is in nappies_level/2, these five enchant calls repeat
								// on the stack that is already worn.
								if ((place).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_level/2")))) {
									(place).m_41663_(Enchantments.f_44972_, 10);
									(place).m_41663_(Enchantments.f_44962_, 1);
									(place).m_41663_(Enchantments.f_44986_, 10);
									(place).m_41663_(Enchantments.f_44968_, 10);
									(place).m_41663_(Enchantments.f_44969_, 10);
								}
							}
						} else {
							// This point is reached when the leg item is tagged dry or used, or
							// when "NappyOn" is true. The phantom notice does not end the call. A
							// phantom held item also passes the test below, but neither inner
							// branch acts on it unless the same item also carries the item or bag
							// tag, so the notice is normally all the carer gets.
							if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
									: ItemStack.f_41583_)
									.m_204117_(ItemTags.create(new ResourceLocation("forge:nappies/phantom")))) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(
											Component.m_237113_(
													"§6[Carer]: §9§r Phantom Diaper support coming soon."),
											false);
							}

							// The held stack must carry one of the three diaper tags. Otherwise
							// only the hint in the final else is sent.
							if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
									: ItemStack.f_41583_)
									.m_204117_(ItemTags.create(new ResourceLocation("forge:nappies/item")))
									|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
											: ItemStack.f_41583_)
											.m_204117_(ItemTags
													.create(new ResourceLocation("forge:nappies/phantom")))
									|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
											: ItemStack.f_41583_)
											.m_204117_(ItemTags.create(
													new ResourceLocation("forge:nappies_bag")))) {
								// A dry leg item leads either to a notice, when the carer holds a
								// diaper item, or to removal, when the carer holds a bag.
								if ((new Object() {
									public Entity getEntity() {
										try {
											return EntityArgument.m_91452_(arguments, "little");
										} catch (CommandSyntaxException e) {
											e.printStackTrace();
											return null;
										}
									}
								}.getEntity() instanceof LivingEntity _entGetArmor
										? _entGetArmor.m_6844_(EquipmentSlot.LEGS)
										: ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_dry")))) {
									if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
											: ItemStack.f_41583_)
											.m_204117_(ItemTags.create(new ResourceLocation("forge:nappies/item")))) {
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(
													Component
															.m_237113_("§6[Carer]: §9§r Your little is already wearing a suitable diaper at this time, to remove it use a Diaper Bag[Nappy Bag]"),
													false);
									}

									// Removal path. The bag is consumed first, under the same
									// ability-flag rule as above.
									if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
											: ItemStack.f_41583_)
											.m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_bag")))) {
										if (!((entity instanceof Player _plr
												&& _plr.m_150110_().f_35937_))) {
											(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
													: ItemStack.f_41583_).m_41774_(1);
										}
										// The dropped stack is a fixed registry id, whatever was
										// worn, and it is named "<little>'s diaper, dry and mess
										// free.". The worn item itself is not dropped.
										diaper = new ItemStack(ForgeRegistries.ITEMS.getValue(
												new ResourceLocation("nctsmuk:used_nappy_bag_pink_tabbed")));
										(diaper).m_41714_(Component
												.m_237113_(new Object() {
													public Entity getEntity() {
														try {
															return EntityArgument.m_91452_(arguments, "little");
														} catch (CommandSyntaxException e) {
															e.printStackTrace();
															return null;
														}
													}
												}.getEntity().m_5446_().getString() + "'s diaper, dry and mess free."));
										new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.m_91452_(arguments, "little");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
													return null;
												}
											}
										}.getEntity().getPersistentData().m_128347_("newMaxWet", 6);
										new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.m_91452_(arguments, "little");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
													return null;
												}
											}
										}.getEntity().getPersistentData().m_128347_("NappyLevel", -1);
										new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.m_91452_(arguments, "little");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
													return null;
												}
											}
										}.getEntity().getPersistentData().m_128347_("wetCount", 0);
										new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.m_91452_(arguments, "little");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
													return null;
												}
											}
										}.getEntity().getPersistentData().m_128347_("nappyOff", 0);
										new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.m_91452_(arguments, "little");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
													return null;
												}
											}
										}.getEntity().getPersistentData().m_128347_("nappyOff", 0);
										new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.m_91452_(arguments, "little");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
													return null;
												}
											}
										}.getEntity().getPersistentData().m_128379_("isDry", true);
										new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.m_91452_(arguments, "little");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
													return null;
												}
											}
										}.getEntity().getPersistentData().m_128379_("isMessy", false);
										new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.m_91452_(arguments, "little");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
													return null;
												}
											}
										}.getEntity().getPersistentData().m_128379_("nappyDrop", false);
										new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.m_91452_(arguments, "little");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
													return null;
												}
											}
										}.getEntity().getPersistentData().m_128379_("isReady", true);
										new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.m_91452_(arguments, "little");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
													return null;
												}
											}
										}.getEntity().getPersistentData().m_128379_("NappyOn", false);
										new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.m_91452_(arguments, "little");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
													return null;
												}
											}
										}.getEntity().getPersistentData().m_128379_("NappyDry", true);
										new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.m_91452_(arguments, "little");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
													return null;
												}
											}
										}.getEntity().getPersistentData().m_128379_("NappyMess", false);
										new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.m_91452_(arguments, "little");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
													return null;
												}
											}
										}.getEntity().getPersistentData().m_128379_("isWet", false);
										// This is the same ServerLevel-only drop as in the fitting
										// path.
										if (world instanceof ServerLevel _level) {
											ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, diaper);
											entityToSpawn.m_32010_(10);
											_level.m_7967_(entityToSpawn);
										}
										if ((new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.m_91452_(arguments, "little");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
													return null;
												}
											}
										}.getEntity()) instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(
													Component.m_237113_("§6[Carer]: §9" + entity.m_5446_().getString()
															+ "§r as removed your diaper your bottom is diaper free."),
													false);
										{
											// The leg slot is overwritten with a fresh stack built
											// from the block constant Blocks.f_50016_. Players get
											// it at inventory index 1, and other living entities
											// get it in their LEGS slot.
											Entity _entity = new Object() {
												public Entity getEntity() {
													try {
														return EntityArgument.m_91452_(arguments, "little");
													} catch (CommandSyntaxException e) {
														e.printStackTrace();
														return null;
													}
												}
											}.getEntity();
											if (_entity instanceof Player _player) {
												_player.m_150109_().f_35975_.set(1, new ItemStack(Blocks.f_50016_));
												_player.m_150109_().m_6596_();
											} else if (_entity instanceof LivingEntity _living) {
												_living.m_8061_(EquipmentSlot.LEGS,
														new ItemStack(Blocks.f_50016_));
											}
										}
										if ((entity) instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component
													.m_237113_("§6[Little]: §9" + new Object() {
														public Entity getEntity() {
															try {
																return EntityArgument.m_91452_(arguments, "little");
															} catch (CommandSyntaxException e) {
																e.printStackTrace();
																return null;
															}
														}
													}.getEntity().m_5446_().getString() + "'s §r" + "bottom is now diaper free."),
													false);
									}
								}

								// This is a separate if, not an else, so it re-reads the leg slot
								// after the dry block above has run. It sees whatever that block
								// has just written there, and a leg item carrying both tags could
								// be handled by both blocks in one call.
								if ((new Object() {
									public Entity getEntity() {
										try {
											return EntityArgument.m_91452_(arguments, "little");
										} catch (CommandSyntaxException e) {
											e.printStackTrace();
											return null;
										}
									}
								}.getEntity() instanceof LivingEntity _entGetArmor
										? _entGetArmor.m_6844_(EquipmentSlot.LEGS)
										: ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:nappies_used")))) {
									// Swap path. The worn used item is turned into the dropped
									// item by the same "_a_used_leggings" to "_used" rename, and
									// the held item's key plus "_a_leggings" gives the new worn
									// item. Both are resolved before the held stack is shrunk
									// further down.
									if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
											: ItemStack.f_41583_)
											.m_204117_(ItemTags.create(new ResourceLocation("forge:nappies/item")))) {
										diaper = new ItemStack(
												ForgeRegistries.ITEMS.getValue(
														new ResourceLocation(ForgeRegistries.ITEMS.getKey((new Object() {
															public Entity getEntity() {
																try {
																	return EntityArgument.m_91452_(arguments, "little");
																} catch (CommandSyntaxException e) {
																	e.printStackTrace();
																	return null;
																}
															}
														}.getEntity() instanceof LivingEntity _entGetArmor
																? _entGetArmor.m_6844_(EquipmentSlot.LEGS)
																: ItemStack.f_41583_).m_41720_()).toString()
																.replace("_a_used_leggings", "_used")
																.toLowerCase(Locale.ENGLISH))));
										// place is read from the held stack before the shrink
										// below, for the same reason as in the fitting path.
										place = new ItemStack(
												ForgeRegistries.ITEMS.getValue(new ResourceLocation(
														(ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt
																? _livEnt.m_21205_()
																: ItemStack.f_41583_).m_41720_()).toString()
																+ "_a_leggings").toLowerCase(Locale.ENGLISH))));
										(diaper).m_41714_(Component
												.m_237113_(new Object() {
													public Entity getEntity() {
														try {
															return EntityArgument.m_91452_(arguments, "little");
														} catch (CommandSyntaxException e) {
															e.printStackTrace();
															return null;
														}
													}
												}.getEntity().m_5446_().getString() + "'s used diaper."));
										new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.m_91452_(arguments, "little");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
													return null;
												}
											}
										}.getEntity().getPersistentData().m_128347_("newMaxWet", 6);
										new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.m_91452_(arguments, "little");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
													return null;
												}
											}
										}.getEntity().getPersistentData().m_128347_("NappyLevel", -1);
										new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.m_91452_(arguments, "little");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
													return null;
												}
											}
										}.getEntity().getPersistentData().m_128347_("wetCount", 0);
										new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.m_91452_(arguments, "little");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
													return null;
												}
											}
										}.getEntity().getPersistentData().m_128347_("nappyOff", 0);
										new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.m_91452_(arguments, "little");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
													return null;
												}
											}
										}.getEntity().getPersistentData().m_128347_("nappyOff", 0);
										new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.m_91452_(arguments, "little");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
													return null;
												}
											}
										}.getEntity().getPersistentData().m_128379_("isDry", true);
										new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.m_91452_(arguments, "little");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
													return null;
												}
											}
										}.getEntity().getPersistentData().m_128379_("isMessy", false);
										new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.m_91452_(arguments, "little");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
													return null;
												}
											}
										}.getEntity().getPersistentData().m_128379_("nappyDrop", false);
										new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.m_91452_(arguments, "little");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
													return null;
												}
											}
										}.getEntity().getPersistentData().m_128379_("isReady", true);
										new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.m_91452_(arguments, "little");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
													return null;
												}
											}
										}.getEntity().getPersistentData().m_128379_("NappyOn", false);
										new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.m_91452_(arguments, "little");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
													return null;
												}
											}
										}.getEntity().getPersistentData().m_128379_("NappyDry", true);
										new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.m_91452_(arguments, "little");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
													return null;
												}
											}
										}.getEntity().getPersistentData().m_128379_("NappyMess", false);
										new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.m_91452_(arguments, "little");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
													return null;
												}
											}
										}.getEntity().getPersistentData().m_128379_("isWet", false);
										if (world instanceof ServerLevel _level) {
											ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, diaper);
											entityToSpawn.m_32010_(10);
											_level.m_7967_(entityToSpawn);
										}
										if ((new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.m_91452_(arguments, "little");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
													return null;
												}
											}
										}.getEntity()) instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(
													Component
															.m_237113_("§6[Carer]: §9" + entity.m_5446_().getString()
																	+ "§r is putting you in a nice clea diaper"
																	+ (place).m_41611_().getString()),
													false);
										// One held item is consumed here, after the drop and the
										// little's message but before the enchantments and the
										// equip step.
										if (!((entity instanceof Player _plr
												&& _plr.m_150110_().f_35937_))) {
											(entity instanceof LivingEntity _livEnt
													? _livEnt.m_21205_()
													: ItemStack.f_41583_).m_41774_(1);
										}
										(place).m_41663_(Enchantments.f_44975_, 10);
										(place).m_41663_(Enchantments.f_44963_, 10);
										if ((place).m_204117_(ItemTags
												.create(new ResourceLocation("forge:nappies_level/1")))) {
											(place).m_41663_(Enchantments.f_44972_, 10);
										}
										if ((place).m_204117_(ItemTags
												.create(new ResourceLocation("forge:nappies_level/2")))) {
											(place).m_41663_(Enchantments.f_44972_, 10);
											(place).m_41663_(Enchantments.f_44962_, 1);
											(place).m_41663_(Enchantments.f_44986_, 10);
											(place).m_41663_(Enchantments.f_44968_, 10);
											(place).m_41663_(Enchantments.f_44969_, 10);
										}
										if ((place).m_204117_(ItemTags
												.create(new ResourceLocation("forge:nappies_level/3")))) {
											(place).m_41663_(Enchantments.f_44972_, 10);
											(place).m_41663_(Enchantments.f_44962_, 1);
											(place).m_41663_(Enchantments.f_44986_, 10);
											(place).m_41663_(Enchantments.f_44968_, 10);
											(place).m_41663_(Enchantments.f_44969_, 10);
										}
										if ((place).m_204117_(ItemTags
												.create(new ResourceLocation("forge:nappies_level/9000")))) {
											(place).m_41663_(Enchantments.f_44971_, 10);
											(place).m_41663_(Enchantments.f_44980_, 1);
											(place).m_41663_(Enchantments.f_44976_, 10);
											(place).m_41663_(Enchantments.f_44981_, 10);
										}
										{
											Entity _entity = new Object() {
												public Entity getEntity() {
													try {
														return EntityArgument.m_91452_(arguments, "little");
													} catch (CommandSyntaxException e) {
														e.printStackTrace();
														return null;
													}
												}
											}.getEntity();
											// The same equip rule as before applies: inventory
											// index 1 for players, the LEGS slot for other living
											// entities.
											if (_entity instanceof Player _player) {
												_player.m_150109_().f_35975_.set(1, place);
												_player.m_150109_().m_6596_();
											} else if (_entity instanceof LivingEntity _living) {
												_living.m_8061_(EquipmentSlot.LEGS, place);
											}
										}
										if ((entity) instanceof Player _player
												&& !_player.m_9236_().m_5776_())
											_player.m_5661_(
													Component.m_237113_("§6[Little]: §9" + new Object() {
														public Entity getEntity() {
															try {
																return EntityArgument.m_91452_(arguments, "little");
															} catch (CommandSyntaxException e) {
																e.printStackTrace();
																return null;
															}
														}
													}.getEntity().m_5446_().getString() + "'s §r"
															+ "bottom is now in a "
															+ (place).m_41611_().getString()),
													false);
									}

									// This check is independent of the swap above and reads the
									// carer's held stack afresh. It therefore acts only when what
									// the carer now holds carries the bag tag.
									if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
											: ItemStack.f_41583_)
											.m_204117_(ItemTags
													.create(new ResourceLocation("forge:nappies_bag")))) {
										if (!((entity instanceof Player _plr
												&& _plr.m_150110_().f_35937_))) {
											(entity instanceof LivingEntity _livEnt
													? _livEnt.m_21205_()
													: ItemStack.f_41583_).m_41774_(1);
										}
										// The dropped stack uses the same fixed id as the dry
										// removal, but is named "<little>'s used diaper." because
										// the worn item was tagged used.
										diaper = new ItemStack(ForgeRegistries.ITEMS.getValue(
												new ResourceLocation("nctsmuk:used_nappy_bag_pink_tabbed")));
										(diaper).m_41714_(Component
												.m_237113_(new Object() {
													public Entity getEntity() {
														try {
															return EntityArgument.m_91452_(arguments, "little");
														} catch (CommandSyntaxException e) {
															e.printStackTrace();
															return null;
														}
													}
												}.getEntity().m_5446_().getString() + "'s used diaper."));
										new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.m_91452_(arguments, "little");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
													return null;
												}
											}
										}.getEntity().getPersistentData().m_128347_("newMaxWet", 6);
										new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.m_91452_(arguments, "little");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
													return null;
												}
											}
										}.getEntity().getPersistentData().m_128347_("NappyLevel", -1);
										new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.m_91452_(arguments, "little");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
													return null;
												}
											}
										}.getEntity().getPersistentData().m_128347_("wetCount", 0);
										new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.m_91452_(arguments, "little");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
													return null;
												}
											}
										}.getEntity().getPersistentData().m_128347_("nappyOff", 0);
										new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.m_91452_(arguments, "little");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
													return null;
												}
											}
										}.getEntity().getPersistentData().m_128347_("nappyOff", 0);
										new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.m_91452_(arguments, "little");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
													return null;
												}
											}
										}.getEntity().getPersistentData().m_128379_("isDry", true);
										new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.m_91452_(arguments, "little");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
													return null;
												}
											}
										}.getEntity().getPersistentData().m_128379_("isMessy", false);
										new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.m_91452_(arguments, "little");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
													return null;
												}
											}
										}.getEntity().getPersistentData().m_128379_("nappyDrop", false);
										new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.m_91452_(arguments, "little");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
													return null;
												}
											}
										}.getEntity().getPersistentData().m_128379_("isReady", true);
										new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.m_91452_(arguments, "little");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
													return null;
												}
											}
										}.getEntity().getPersistentData().m_128379_("NappyOn", false);
										new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.m_91452_(arguments, "little");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
													return null;
												}
											}
										}.getEntity().getPersistentData().m_128379_("NappyDry", true);
										new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.m_91452_(arguments, "little");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
													return null;
												}
											}
										}.getEntity().getPersistentData().m_128379_("NappyMess", false);
										new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.m_91452_(arguments, "little");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
													return null;
												}
											}
										}.getEntity().getPersistentData().m_128379_("isWet", false);
										if (world instanceof ServerLevel _level) {
											ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, diaper);
											entityToSpawn.m_32010_(10);
											_level.m_7967_(entityToSpawn);
										}
										if ((new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.m_91452_(arguments, "little");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
													return null;
												}
											}
										}.getEntity()) instanceof Player _player
												&& !_player.m_9236_().m_5776_())
											_player.m_5661_(
													Component.m_237113_(
															"§6[Carer]: §9" + entity.m_5446_().getString()
																	+ "§r as removed your diaper your bottom is diaper free."),
													false);
										{
											// As in the dry removal, the leg slot receives a fresh
											// stack from the block constant.
											Entity _entity = new Object() {
												public Entity getEntity() {
													try {
														return EntityArgument.m_91452_(arguments, "little");
													} catch (CommandSyntaxException e) {
														e.printStackTrace();
														return null;
													}
												}
											}.getEntity();
											if (_entity instanceof Player _player) {
												_player.m_150109_().f_35975_.set(1, new ItemStack(Blocks.f_50016_));
												_player.m_150109_().m_6596_();
											} else if (_entity instanceof LivingEntity _living) {
												_living.m_8061_(EquipmentSlot.LEGS,
														new ItemStack(Blocks.f_50016_));
											}
										}
										if ((entity) instanceof Player _player
												&& !_player.m_9236_().m_5776_())
											_player.m_5661_(
													Component.m_237113_("§6[Little]: §9" + new Object() {
														public Entity getEntity() {
															try {
																return EntityArgument.m_91452_(arguments, "little");
															} catch (CommandSyntaxException e) {
																e.printStackTrace();
																return null;
															}
														}
													}.getEntity().m_5446_().getString() + "'s §r"
															+ "bottom is now diaper free."),
													false);
									}
								}
							} else {
								// This hint goes only to the carer, and only when the held stack
								// carries none of the three tags checked above.
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(
											Component.m_237113_(
													"§6[Carer]: §9§rTo be able to change your little's bottom or remove their diaper you need to have a diaper or diaper bag in your hand."),
											false);
							}
						}
					}
				}
				// The range message is read once, after every entity in the box has been checked.
				// It is sent only when no entity there showed the little's name.
				if (inRange < 1) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§6[Little]: §9" + new Object() {
							public Entity getEntity() {
								try {
									return EntityArgument.m_91452_(arguments, "little");
								} catch (CommandSyntaxException e) {
									e.printStackTrace();
									return null;
								}
							}
						}.getEntity().m_5446_().getString() + "§r"
								+ " isn't in range to be changed right now, please have them within 2 blocks."),
								false);
				}
			} else {
				// Sent when the carer's name is not found in the little's "hasCarer" list. In that
				// case no entity search is made.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_("§c[Warning]: §r§eYou don't have carer's permission over this little."),
							false);
			}
		} else {
			// Sent when resolving "little" threw, which is the only way online stays 0.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(
						"§c[Warning]: §r§eThe user you selected isn't online or isn't a valid user."), false);
		}
	}
}
