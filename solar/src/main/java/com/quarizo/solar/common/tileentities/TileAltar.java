/*
 * Ticking altar block entity that runs two independent processes: a recipe craft that counts ticks
 * up to the recipe's energy cost, and a ritual driven by a RitualProgress fed by nearby energy
 * relays. insertItem and shiftClickInteract move items through the AltarIH while recording the
 * last player, and activated starts a ritual when a rune sits in slot 1. startRitual claims free
 * relays at fixed offsets, and the tick loop collects their energy every 20 ritual ticks, then
 * releases them when the ritual reaches 100. All this state is written to and rebuilt from NBT,
 * with notifyUpdate called after each change so both sides stay in step.
 */
package com.quarizo.solar.common.tileentities;

import com.quarizo.solar.Solar;
import com.quarizo.solar.api.event.SolarAltarCraftedEvent;
import com.quarizo.solar.api.interfaces.IAltarManipulator;
import com.quarizo.solar.api.recipes.AltarRecipe;
import com.quarizo.solar.api.recipes.AltarRecipeRegistry;
import com.quarizo.solar.api.ritual.RitualProgress;
import com.quarizo.solar.common.items.enums.RuneType;
import com.quarizo.solar.common.network.particlemessage.MessageParticle;
import com.quarizo.solar.common.registry.ModItems;
import com.quarizo.solar.common.registry.ModSounds;
import com.quarizo.solar.common.tileentities.interfaces.IEnergySiphon;
import com.quarizo.solar.common.util.RGBColorUtil;
import com.quarizo.solar.common.util.itemhandler.AltarIH;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.items.CapabilityItemHandler;

/**
 * Slot 0 holds a recipe input or an amulet, slot 1 the rune of a ritual. Recipes and rituals run on
 * both sides; the server decides their results and syncs its NBT to the client.
 */
public class TileAltar extends TileBase implements ITickable, IEnergySiphon {

	/**
	 * Relay spots lie four blocks away along each horizontal axis at the altar's own height, so a
	 * ritual can claim at most four relays.
	 */
	private static final int[][] RELAY_OFFSETS = {{4, 0}, {-4, 0}, {0, 4}, {0, -4}};

	private AltarIH itemStackHandler = new AltarIH(this);
	/**
	 * Null when no craft is running; saved by its registry name and looked up again on load.
	 */
	private AltarRecipe currentRecipe;
	/**
	 * Ticks since startAltarRecipe, compared against getEnergyCost; the counter is shared with
	 * saving and the accessor.
	 */
	private int currentEnergyProgress = 0;
	/**
	 * Null when no ritual exists; a finished one stays here and keeps receiving finishedTicking
	 * calls each tick.
	 */
	private RitualProgress ritualProgress;
	/**
	 * Positions claimed in startRitual; only these relays give energy and are released when the
	 * ritual ends.
	 */
	private List<BlockPos> relays = new ArrayList<>();
	/**
	 * Set by insertItem and activated, and used to find the player named in the crafted event.
	 */
	private UUID playerLastUsed;

	@Override
	public void func_73660_a() {
		// Progress grows on both sides, but only the side where func_72995_K is false completes
		// the craft; the other side's count is overwritten when NBT syncs.
		if (currentRecipe != null) {
			currentEnergyProgress++;
			if (!field_145850_b.field_72995_K && currentEnergyProgress >= currentRecipe.getEnergyCost()) {
				// The output replaces whatever was in slot 0, so the recipe input is consumed by
				// being overwritten.
				itemStackHandler.setStackInSlot(0, currentRecipe.getOutput().func_77946_l());
				// The player is looked up by the stored UUID on the server's player list at
				// completion time, not when the craft began.
				EntityPlayer player = FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_177451_a(playerLastUsed);
				MinecraftForge.EVENT_BUS.post(new SolarAltarCraftedEvent(currentRecipe, player));
				field_145850_b.func_184148_a(null, field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(),
						ModSounds.ALTAR_FINISH, SoundCategory.BLOCKS, 1, 1);
				// Clearing the recipe and counter before notifyUpdate makes the synced NBT show
				// the altar as idle with the output in slot 0.
				currentRecipe = null;
				currentEnergyProgress = 0;
				notifyUpdate();
			}
		}

		// From here down the tick handles the ritual only; with none, nothing else runs.
		if (ritualProgress == null) return;
		// A finished ritual only gets finishedTicking each tick, so no more energy is gathered and
		// the ritual counter stops.
		if (ritualProgress.isFinished()) {
			ritualProgress.finishedTicking(this);
			return;
		}
		// The ritual counter advances on both sides, while energy, particles and finishing happen
		// only when func_72995_K is false and the count is a multiple of 20.
		ritualProgress.tick();
		// Every 20 ticks each claimed relay gives one energy of its rune type; at 100 the ritual is finished.
		if (field_145850_b.field_72995_K || ritualProgress.getRitualTicks() % 20 != 0) return;
		// A relay broken or replaced since it was claimed fails the instanceof test and is skipped
		// instead of causing an error.
		for (BlockPos relayPos : relays) {
			TileEntity tile = field_145850_b.func_175625_s(relayPos);
			if (tile instanceof TileEnergyRelay) {
				RuneType type = ((TileEnergyRelay) tile).getRuneType();
				ritualProgress.addEnergy(type);
				Solar.NETWORK.sendToAll(new MessageParticle(MessageParticle.ParticleType.SPAWNPARTICLE, relayPos, field_174879_c, RGBColorUtil.getRuneColor(type)));
			}
		}
		// One molded particle per round shows the current energy colour, and its last flag tells
		// whether slot 0 holds a ritual amulet.
		Solar.NETWORK.sendToAll(new MessageParticle(MessageParticle.ParticleType.MOLDEDPARTICLE, field_174879_c, ritualProgress.determineEnergyColor(this), getHeldItem().func_77973_b() == ModItems.RITUAL_AMULET));
		// Finishing makes one finishedTicking call right away; the following ticks make more
		// through the early return above.
		if (ritualProgress.getRitualTicks() >= 100) {
			ritualProgress.setFinished();
			ritualProgress.finishedTicking(this);
			// Every claimed relay still present has its siphon removed before the list is cleared,
			// so the next startRitual can claim them again.
			for (BlockPos relayPos : relays) {
				TileEntity tile = field_145850_b.func_175625_s(relayPos);
				if (tile instanceof TileEnergyRelay) ((TileEnergyRelay) tile).removeSiphon();
			}
			relays.clear();
		}
		// Syncs after every 20-tick round, so the synced energy and tick counts trail the real
		// ones by at most 19 ticks.
		notifyUpdate();
	}

	public void insertItem(EntityPlayer player, EnumHand hand) {
		if (field_145850_b.field_72995_K) return;
		playerLastUsed = player.func_110124_au();
		ItemStack heldStack = player.func_184586_b(hand);
		// A one-item copy is offered so that at most one item moves from the hand per use.
		ItemStack insertStack = heldStack.func_77946_l();
		insertStack.func_190920_e(1);

		// A result that is the same instance as the offered stack means nothing was accepted, so
		// the held stack is left alone.
		if (itemStackHandler.insertItem(0, insertStack, false) == insertStack) return;
		heldStack.func_190920_e(heldStack.func_190916_E() - 1);
		notifyUpdate();
	}

	/**
	 * A held IAltarManipulator takes over the whole interaction; only otherwise is one item taken
	 * from slot 0 and handed to the player.
	 */
	public void shiftClickInteract(EntityPlayer player) {
		if (field_145850_b.field_72995_K) return;
		if (player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b() instanceof IAltarManipulator) {
			((IAltarManipulator) player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b()).altarInteraction(this, player);
			return;
		}
		// func_191521_c gets whatever extractItem returns, which can be an empty stack when slot 0
		// holds nothing.
		player.func_191521_c(itemStackHandler.extractItem(0, 1, false));
		notifyUpdate();
	}

	/**
	 * Unlike the other interaction methods this runs on both sides, so each side can build its own
	 * RitualProgress until NBT syncs.
	 */
	public void activated(BlockPos pos, World world, EntityPlayer player) {
		playerLastUsed = player.func_110124_au();
		// A new ritual starts only when slot 1 is not empty and no RitualProgress exists,
		// including a finished one that is still stored.
		if (!getHeldRune().func_190926_b() && ritualProgress == null) {
			startRitual();
			notifyUpdate();
		}
	}

	/**
	 * Replaces any craft in progress and restarts the count from zero, with no side check and no
	 * sync here.
	 */
	public void startAltarRecipe(AltarRecipe recipe) {
		currentRecipe = recipe;
		currentEnergyProgress = 0;
	}

	/**
	 * Claims the inactive relays around the altar; they give the ritual its energy.
	 */
	public void startRitual() {
		// The old relay list is cleared without calling removeSiphon, so releasing relays relies
		// on the finish path above.
		ritualProgress = new RitualProgress(this);
		relays.clear();
		for (int[] offset : RELAY_OFFSETS) {
			BlockPos relayPos = field_174879_c.func_177982_a(offset[0], 0, offset[1]);
			TileEntity tile = field_145850_b.func_175625_s(relayPos);
			// Relays that report isActive are skipped, so two altars never share a relay through
			// this check.
			if (tile instanceof TileEnergyRelay && !((TileEnergyRelay) tile).isActive()) {
				((TileEnergyRelay) tile).setSiphon(field_174879_c);
				relays.add(relayPos);
			}
		}
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		compound.func_74782_a("itemStackHandler", itemStackHandler.serializeNBT());
		// With no recipe the key is simply absent.
		if (currentRecipe != null) compound.func_74778_a("recipe", AltarRecipeRegistry.getRegistrationName(currentRecipe));
		compound.func_74768_a("energyProgress", currentEnergyProgress);
		if (playerLastUsed != null) compound.func_74778_a("playerLastUsed", playerLastUsed.toString());
		if (ritualProgress != null) {
			NBTTagCompound ritual = new NBTTagCompound();
			ritual.func_74757_a("finished", ritualProgress.isFinished());
			ritual.func_74768_a("ritualTicks", ritualProgress.getRitualTicks());
			ritual.func_74768_a("finishedTicks", ritualProgress.getFinishedTicks());
			// Energy is stored per rune type under the enum name, which the load loop below reads
			// back.
			ritualProgress.getEnergy().forEach((type, energy) -> ritual.func_74768_a(type.name(), energy));
			compound.func_74782_a("ritual", ritual);
		}
		return super.func_189515_b(compound);
	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		itemStackHandler.deserializeNBT(compound.func_74775_l("itemStackHandler"));
		// A missing key reads as an empty name, which is passed to the registry lookup unchanged.
		currentRecipe = AltarRecipeRegistry.getByRegistrationName(compound.func_74779_i("recipe"));
		currentEnergyProgress = compound.func_74762_e("energyProgress");
		// The UUID is parsed only when the key holds text, so an older stored value is kept when
		// the tag has none.
		if (!compound.func_74779_i("playerLastUsed").isEmpty()) playerLastUsed = UUID.fromString(compound.func_74779_i("playerLastUsed"));
		// Clearing first makes a sync without a ritual tag remove the ritual on this side.
		ritualProgress = null;
		if (compound.func_74764_b("ritual")) {
			NBTTagCompound ritual = compound.func_74775_l("ritual");
			// The counters are rebuilt by calling tick and finishTick until they reach the saved
			// values, so each call's side effects are repeated as many times.
			ritualProgress = new RitualProgress(this);
			while (ritualProgress.getRitualTicks() < ritual.func_74762_e("ritualTicks")) ritualProgress.tick();
			while (ritualProgress.getFinishedTicks() < ritual.func_74762_e("finishedTicks")) ritualProgress.finishTick();
			if (ritual.func_74767_n("finished")) ritualProgress.setFinished();
			for (RuneType type : RuneType.values()) {
				// Only rune types present in the tag are written into the energy map; others keep
				// whatever the fresh RitualProgress holds.
				if (ritual.func_74764_b(type.name())) ritualProgress.getEnergy().put(type, ritual.func_74762_e(type.name()));
			}
		}
		super.func_145839_a(compound);
	}

	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
		if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) return true;
		return super.hasCapability(capability, facing);
	}

	// Raw override so that callers get the AltarIH itself.
	@Nullable
	@Override
	public AltarIH getCapability(Capability capability, @Nullable EnumFacing facing) {
		// Any other capability yields null here instead of the parent's answer.
		if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) return itemStackHandler;
		return null;
	}

	/**
	 * Slot 0 holds the recipe input, output or amulet.
	 */
	public ItemStack getHeldItem() {
		return itemStackHandler.getStackInSlot(0);
	}

	/**
	 * Slot 1 holds the rune; a non-empty stack here is what lets activated start a ritual.
	 */
	public ItemStack getHeldRune() {
		return itemStackHandler.getStackInSlot(1);
	}

	public AltarRecipe getCurrentRecipe() {
		return currentRecipe;
	}

	public int getCurrentEnergyProgress() {
		return currentEnergyProgress;
	}

	public RitualProgress getRitualProgress() {
		return ritualProgress;
	}

	public void setRitualProgress(RitualProgress ritualProgress) {
		this.ritualProgress = ritualProgress;
	}

	public UUID getPlayerLastUsed() {
		return playerLastUsed;
	}
}
