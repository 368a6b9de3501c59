package com.ixdetor.redoptions.lib;

import com.ixdetor.redoptions.lib.enums.eCopyStatus;
import com.ixdetor.redoptions.lib.models.TransferClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.player.Player;

/**
 * The transfer item's mode and marked containers: the static ones are the client's, and the server
 * keeps each player's own.
 */
public class References {

	public static eCopyStatus copyStatus = eCopyStatus.off;

	/**
	 * Marked containers in mark order. A transfer drains them in this order.
	 */
	public static List<TransferClass> copyArray = new ArrayList<TransferClass>();

	private static final Map<UUID, References> players = new HashMap<>();

	public eCopyStatus status = eCopyStatus.off;
	public List<TransferClass> marks = new ArrayList<TransferClass>();

	/** The player's own mode and marks, on the server. */
	public static References of(Player player) {
		return players.computeIfAbsent(player.m_20148_(), id -> new References());
	}
}
