/*
 * A highchair variant with no overrides; all behaviour comes from HighchairBlock.
 */
package com.rallevio.cg.block;

public class HighchairPlainBlock extends HighchairBlock {
}
