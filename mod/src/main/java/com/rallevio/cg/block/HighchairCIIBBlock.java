/*
 * Another highchair variant; right-clicking seats the player as in HighchairBlock.
 */
package com.rallevio.cg.block;

public class HighchairCIIBBlock extends HighchairBlock {
}
