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
import net.minecraft.world.entity.ai.attributes.Attribute;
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
	/**
	 * Built from a spawn packet using the registered SEAT_MOB type; the packet's contents are not
	 * read here.
	 */
	public SeatMobEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CgModEntities.SEAT_MOB.get(), world);
	}

	public SeatMobEntity(EntityType<SeatMobEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(true);
		f_19793_ = 0.6f;
		// Water cells get a path cost of 0.
		this.m_21441_(BlockPathTypes.WATER, 0);
		this.f_21342_ = new MoveControl(this) {
			@Override
			public void m_8126_() {
				// Adds 0.005 upward speed every tick in water, whether or not it is moving.
				if (SeatMobEntity.this.m_20069_())
					SeatMobEntity.this.m_20256_(SeatMobEntity.this.m_20184_().m_82520_(0, 0.005, 0));
				float f;
				// Steers only while a MOVE_TO operation runs and the navigation check is false.
				// Otherwise all three speeds are zeroed below so it stops.
				if (this.f_24981_ == MoveControl.Operation.MOVE_TO && !SeatMobEntity.this.m_21573_().m_26571_()) {
					double dx = this.f_24975_ - SeatMobEntity.this.m_20185_();
					double dy = this.f_24976_ - SeatMobEntity.this.m_20186_();
					double dz = this.f_24977_ - SeatMobEntity.this.m_20189_();
					// Yaw toward the target in degrees. A target straight along +x (dz 0, dx > 0)
					// gives 0 - 90 = -90.
					float f2 = (float) (Mth.m_14136_(dz, dx) * (double) (180 / Math.PI)) - 90.0f;
					// Speed modifier times the f_22279_ attribute (0.3 by default). A modifier of
					// 1.0 gives 0.3.
					float f1 = (float) (this.f_24978_ * SeatMobEntity.this.m_21051_(Attributes.f_22279_).m_22135_());
					// Yaw moves at most 10 degrees per tick toward f2, and the body and head
					// follow it.
					SeatMobEntity.this.m_146922_(this.m_24991_(SeatMobEntity.this.m_146908_(), f2, 10));
					SeatMobEntity.this.f_20883_ = SeatMobEntity.this.m_146908_();
					SeatMobEntity.this.f_20885_ = SeatMobEntity.this.m_146908_();
					if (SeatMobEntity.this.m_20069_()) {
						SeatMobEntity.this.m_7910_((float) SeatMobEntity.this.m_21051_(Attributes.f_22279_).m_22135_());
						// Pitch from height against horizontal distance. dy 1 over a horizontal 1
						// gives atan2 45°, so f3 is -45.
						float f3 = -(float) (Mth.m_14136_(dy, (float) Math.sqrt(dx * dx + dz * dz)) * (180 / Math.PI));
						// Wrapped, then clamped to ±85 so it never points straight up or down.
						f3 = Mth.m_14036_(Mth.m_14177_(f3), -85.0f, 85.0f);
						SeatMobEntity.this.m_146926_(this.m_24991_(SeatMobEntity.this.m_146909_(), f3, 5));
						// Forward speed shrinks with pitch, e.g. cos(60°) = 0.5 halves it.
						f = Mth.m_14089_(SeatMobEntity.this.m_146909_() * ((float) Math.PI / 180f));
						SeatMobEntity.this.m_21564_(f * f1);
						// Vertical speed scales with the raw height gap, so it is not limited to
						// f1.
						SeatMobEntity.this.m_21567_((float) (f1 * dy));
					} else {
						// Out of water it moves at 5% speed, e.g. 0.3 * 0.05 = 0.015.
						SeatMobEntity.this.m_7910_(f1 * 0.05f);
					}
				} else {
					SeatMobEntity.this.m_7910_(0.0f);
					SeatMobEntity.this.m_21567_(0.0f);
					SeatMobEntity.this.m_21564_(0.0f);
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
		sourceentity.m_21120_(hand);
		// The result depends only on the side this runs on; super's result is discarded.
		InteractionResult retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
		super.m_6071_(sourceentity, hand);
		// The player is put on this entity on every interaction, whatever super did.
		sourceentity.m_20329_(this);
		return retval;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		SeatMobOnEntityTickUpdateProcedure.execute(this);
	}

	@Override
	public boolean m_6914_(LevelReader world) {
		return world.m_45784_(this);
	}

	@Override
	public boolean m_6040_() {
		return true;
	}

	public static void init() {
	}

	/**
	 * The 0.3 given to f_22279_ is the base the move control multiplies into f1.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_((Attribute) ForgeMod.SWIM_SPEED.get(), 0.3);
		return builder;
	}
}
