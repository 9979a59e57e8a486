/*
 * Sets the contract for reporting a Throwable, with a flag saying whether to include its stack
 * trace.
 */
package net.sourceforge.mivomex.factory;

public interface ExceptionPrinter {
    public void printException(Throwable err, boolean stackTrace);
}
