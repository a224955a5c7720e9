/*
 * Splits JDK log records between two console handlers by level: WARNING and above go to a standard
 * ConsoleHandler, which writes to System.err, and all lower levels go to ConsoleOutHandler on
 * System.out. Flush and close are passed on to both handlers.
 */
package net.sf.calledor.util.logging;

import java.util.logging.ConsoleHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

public class ConsoleOutErrHandler extends Handler
{
    /**
     * @see java.util.logging.Handler#close()
     */
    public void close() throws SecurityException
    {
        mErrHandler.close();
        mOutHandler.close();
    }

    /**
     * @see java.util.logging.Handler#flush()
     */
    public void flush()
    {
        mErrHandler.flush();
        mOutHandler.flush();
    }

    /**
     * @see java.util.logging.Handler#publish(java.util.logging.LogRecord)
     */
    public void publish(LogRecord aRecord)
    {
        // Compares numeric level values, so SEVERE (1000) and WARNING (900) take the error branch,
        // while INFO (800) and finer fall through to standard output.
        if (aRecord.getLevel().intValue() >= Level.WARNING.intValue())
        {
            mErrHandler.publish(aRecord);
            return;
        }
        mOutHandler.publish(aRecord);
    }

    private Handler mErrHandler = new ConsoleHandler();

    private Handler mOutHandler = new ConsoleOutHandler();
}
