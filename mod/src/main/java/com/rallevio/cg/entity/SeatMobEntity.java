/*
 * A monster with AI disabled that a player mounts by interacting with it. Each tick runs the
 * vanilla base tick and then SeatMobOnEntityTickUpdateProcedure. The constructor sets a 0.6 step
 * height, no experience reward and no water path cost, and installs a swimming move control.
 * Navigation is water-bound, and createAttributes supplies the speed the move control reads.
 */
package com.rallevio.cg.entity;

import com.rallevio.cg.init.CgModEntities;
import com.rallevio.cg.procedures.SeatMobOnEntityTickUpdateProcedure;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class SeatMobEntity extends Monster {
	public SeatMobEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CgModEntities.SEAT_MOB.get(), world);
	}

	public SeatMobEntity(EntityType<SeatMobEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		f_21364_ = 0;
		m_21557_(true);
		m_21441_(BlockPathTypes.WATER, 0);
		this.f_21342_ = new MoveControl(this) {
			@Override
			public void m_8126_() {
				// In water, an upward push of 0.005 per tick counters sinking.
				if (SeatMobEntity.this.m_20069_())
					SeatMobEntity.this.m_20256_(SeatMobEntity.this.m_20184_().m_82520_(0, 0.005, 0));
				// Steering happens only while a MOVE_TO is pending and navigation is unfinished;
				// otherwise all three motion inputs are zeroed.
				if (this.f_24981_ == MoveControl.Operation.MOVE_TO && !SeatMobEntity.this.m_21573_().m_26571_()) {
					double dx = this.f_24975_ - SeatMobEntity.this.m_20185_();
					double dy = this.f_24976_ - SeatMobEntity.this.m_20186_();
					double dz = this.f_24977_ - SeatMobEntity.this.m_20189_();
					// atan2 in degrees, minus 90, gives Minecraft yaw; for example, a target at dx
					// 0, dz 1 gives 90 - 90 = 0.
					float yaw = (float) (Mth.m_14136_(dz, dx) * (180 / Math.PI)) - 90;
					// For example, a modifier of 1.0 times the 0.3 speed attribute gives 0.3.
					float speed = (float) (this.f_24978_ * SeatMobEntity.this.m_21051_(Attributes.f_22279_).m_22135_());
					// Turns at most 10 degrees per tick, and body and head copy the result.
					SeatMobEntity.this.m_146922_(this.m_24991_(SeatMobEntity.this.m_146908_(), yaw, 10));
					SeatMobEntity.this.f_20883_ = SeatMobEntity.this.m_146908_();
					SeatMobEntity.this.f_20885_ = SeatMobEntity.this.m_146908_();
					if (SeatMobEntity.this.m_20069_()) {
						SeatMobEntity.this.m_7910_((float) SeatMobEntity.this.m_21051_(Attributes.f_22279_).m_22135_());
						// Pitch is wrapped and clamped to ±85, then eased at most 5 degrees per
						// tick.
						float pitch = (float) -(Mth.m_14136_(dy, (float) Math.sqrt(dx * dx + dz * dz)) * (180 / Math.PI));
						pitch = Mth.m_14036_(Mth.m_14177_(pitch), -85, 85);
						SeatMobEntity.this.m_146926_(this.m_24991_(SeatMobEntity.this.m_146909_(), pitch, 5f));
						// Forward input scales by cos(pitch) and vertical input by dy, so a steep
						// climb trades forward for vertical motion.
						float horizontal = Mth.m_14089_(SeatMobEntity.this.m_146909_() * (float) (Math.PI / 180.0));
						SeatMobEntity.this.m_21564_(horizontal * speed);
						SeatMobEntity.this.m_21567_((float) (speed * dy));
					} else {
						// On land only 5% is used, for example 0.3 × 0.05 = 0.015.
						SeatMobEntity.this.m_7910_(speed * 0.05F);
					}
				} else {
					SeatMobEntity.this.m_7910_(0);
					SeatMobEntity.this.m_21567_(0);
					SeatMobEntity.this.m_21564_(0);
				}
			}
		};
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected PathNavigation m_6037_(Level world) {
		return new WaterBoundPathNavigation(this, world);
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public double m_6049_() {
		return -0.35D;
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// The result is success on the client and consume on the server, and the player mounts
		// regardless of the superclass result.
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		super.m_6071_(sourceentity, hand);
		sourceentity.m_20329_(this);
		return retval;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		SeatMobOnEntityTickUpdateProcedure.execute(this);
	}

	@Override
	public boolean m_6040_() {
		return true;
	}

	@Override
	public boolean m_6914_(LevelReader world) {
		// Only the entity-overlap check is applied here.
		return world.m_45784_(this);
	}

	@Override
	public boolean m_6063_() {
		return false;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// The builder starts from the generic mob defaults.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(ForgeMod.SWIM_SPEED.get(), 0.3);
		return builder;
	}
}
