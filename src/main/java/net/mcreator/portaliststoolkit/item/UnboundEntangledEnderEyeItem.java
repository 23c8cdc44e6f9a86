package net.mcreator.portaliststoolkit.item;

/**
 * Behaves as the bound eye; the procedures tell the two apart by the item.
 */
public class UnboundEntangledEnderEyeItem extends EntangledEnderEyeItem {
}
