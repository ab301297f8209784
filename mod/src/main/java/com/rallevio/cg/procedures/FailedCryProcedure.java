/*
 * Does nothing: execute takes no arguments and has an empty body.
 */
package com.rallevio.cg.procedures;

public class FailedCryProcedure {
	public static void execute() {
	}
}
