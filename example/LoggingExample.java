package net.sf.calledor;

import java.util.logging.Level;
import java.util.logging.Logger;

import net.sf.calledor.util.logging.ConsoleOutErrHandler;

/**
 * Logs four records through a ConsoleOutErrHandler: FINE and INFO go to standard output,
 * WARNING and SEVERE (with its stack trace) to standard error.
 */
public class LoggingExample
{
    /**
     * Without this, records would also reach the root logger's handlers and could be printed
     * twice.
     */
    public static void main(String[] args)
    {
        Logger logger = Logger.getLogger("net.sf.calledor.example");
        logger.setUseParentHandlers(false);
        // FINE is below the INFO level inherited by default; without this the first record would
        // be dropped.
        logger.setLevel(Level.ALL);
        logger.addHandler(new ConsoleOutErrHandler());

        logger.fine("starting");
        logger.log(Level.INFO, "hello {0}", "world");
        logger.warning("disk almost full");
        logger.log(Level.SEVERE, "could not open file", new IllegalStateException("no such file"));
    }
}
