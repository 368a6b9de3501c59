package com.ixdetor.redoptions.lib;

import com.ixdetor.redoptions.lib.enums.eCopyStatus;
import com.ixdetor.redoptions.lib.models.TransferClass;

import java.util.ArrayList;
import java.util.List;

/**
 * Static state, shared by every player and every use of the transfer item.
 */
public class References {

	public static eCopyStatus copyStatus = eCopyStatus.off;

	/**
	 * Marked containers in mark order. A transfer drains them in this order.
	 */
	public static List<TransferClass> copyArray = new ArrayList<TransferClass>();
}
