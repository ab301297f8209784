/*
 * A highchair variant that keeps HighchairBlock's seating behaviour unchanged.
 */
package com.rallevio.cg.block;

public class HighchairCDKBlock extends HighchairBlock {
}
