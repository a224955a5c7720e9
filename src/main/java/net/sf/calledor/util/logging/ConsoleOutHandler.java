/*
 * Writes log records to System.out through LogFormatter. It accepts every level down to FINEST and
 * flushes after each record, so messages appear immediately.
 */
package net.sf.calledor.util.logging;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.StreamHandler;

public class ConsoleOutHandler extends StreamHandler
{
    public ConsoleOutHandler()
    {
        setLevel(Level.FINEST);
        setFormatter(new LogFormatter());
        setOutputStream(System.out);
    }

    /**
     * @see java.util.logging.StreamHandler#close()
     */
    public void close()
    {
        // Only flushes and does not close the stream, so System.out stays open.
        flush();
    }

    /**
     * @see java.util.logging.StreamHandler#publish(java.util.logging.LogRecord)
     */
    public void publish(LogRecord aRecord)
    {
        super.publish(aRecord);
        flush();
    }
}
