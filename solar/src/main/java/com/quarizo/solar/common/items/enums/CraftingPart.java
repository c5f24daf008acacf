/*
 * Names the three sword parts: handle, guard and blade.
 */
package com.quarizo.solar.common.items.enums;

public enum CraftingPart {
	SWORD_HANDLE,
	SWORD_GUARD,
	SWORD_BLADE
}
