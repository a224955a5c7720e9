/*
 * Checks that ConsoleOutErrHandler splits records by level between the two console streams.
 * Standard output and standard error are replaced with in-memory buffers before the handler is
 * created. One record is then published per level, and each message is counted in both buffers.
 * The real streams are captured when the test object is built and put back after each test.
 */
package net.sf.calledor.util.logging;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.junit.After;
import org.junit.Test;

public class ConsoleOutErrHandlerTest
{
    private final PrintStream mRealOut = System.out;

    private final PrintStream mRealErr = System.err;

    @After
    public void restoreStreams()
    {
        System.setOut(mRealOut);
        System.setErr(mRealErr);
    }

    private static int count(String aText, String aPart)
    {
        // Splitting with limit -1 keeps trailing empty pieces, so a match at the very end still
        // counts; for example "a-x-" split on "-" gives three pieces, so the count is 2.
        return aText.split(aPart, -1).length - 1;
    }

    @Test
    public void sendsWarningAndAboveToStandardErrorAndTheRestToStandardOutput()
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        System.setErr(new PrintStream(err));
        ConsoleOutErrHandler handler = new ConsoleOutErrHandler();

        for (Level level : new Level[] {Level.SEVERE, Level.WARNING, Level.INFO, Level.FINE})
        {
            handler.publish(new LogRecord(level, "msg-" + level.getName()));
        }
        // Flushing before the buffers are read makes sure that any output the handler holds back
        // has reached them.
        handler.flush();

        String outText = out.toString();
        String errText = err.toString();
        for (String name : new String[] {"SEVERE", "WARNING"})
        {
            // Expecting exactly one copy in one stream and none in the other catches both a lost
            // record and a record written to both streams.
            assertEquals(1, count(errText, "msg-" + name));
            assertEquals(0, count(outText, "msg-" + name));
        }
        for (String name : new String[] {"INFO", "FINE"})
        {
            assertEquals(1, count(outText, "msg-" + name));
            assertEquals(0, count(errText, "msg-" + name));
        }
    }
}
