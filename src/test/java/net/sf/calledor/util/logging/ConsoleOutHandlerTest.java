/*
 * Checks that ConsoleOutHandler writes a formatted record to standard output as soon as it is
 * published, with no flush. It also checks that closing the handler leaves standard output open.
 */
package net.sf.calledor.util.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.junit.After;
import org.junit.Test;

public class ConsoleOutHandlerTest
{
    private final PrintStream mRealOut = System.out;

    /**
     * Set only by the buffer's close override, so it stays false unless a close reaches the
     * replaced stream.
     */
    private boolean mClosed;

    @After
    public void restoreOut()
    {
        System.setOut(mRealOut);
    }

    @Test
    public void writesEachRecordAtOnceAndLeavesStandardOutputOpen()
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream()
        {
            public void close()
            {
                mClosed = true;
            }
        };
        System.setOut(new PrintStream(bytes));
        ConsoleOutHandler handler = new ConsoleOutHandler();
        LogRecord record = new LogRecord(Level.FINEST, "tiny step");
        record.setSourceClassName("net.sf.calledor.Main");
        record.setSourceMethodName("run");

        handler.publish(record);
        // No flush comes before this check, so the text must already be in the buffer; the prefix
        // net.sf. is dropped from the class name.
        assertEquals("FINEST calledor.Main run(  ): tiny step" + System.lineSeparator(), bytes.toString());

        handler.close();
        assertFalse(mClosed);
    }
}
