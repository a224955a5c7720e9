/*
 * Pins down LogFormatter's line layout. Below INFO a line reads level, source class, method, "(
 * ): " and then the message with its parameters filled in. At INFO and above the line holds only
 * the message. A thrown exception's stack trace follows the message line.
 */
package net.sf.calledor.util.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.junit.Test;

public class LogFormatterTest
{
    private static final String NL = System.lineSeparator();

    /**
     * The fixed pattern and parameter make every message read "hello x"; the logger name shows
     * only when class and method are null.
     */
    private static LogRecord record(Level aLevel, String aClass, String aMethod)
    {
        LogRecord record = new LogRecord(aLevel, "hello {0}");
        record.setParameters(new Object[] {"x"});
        record.setLoggerName("app.logger");
        record.setSourceClassName(aClass);
        record.setSourceMethodName(aMethod);
        return record;
    }

    @Test
    public void prefixesOnlyLevelsBelowInfo()
    {
        LogFormatter formatter = new LogFormatter();
        // CONFIG is below INFO, so it gets the prefix, and net.sf. is stripped; classes without
        // that prefix, such as "Main" or "org.example.App", print unchanged.
        assertEquals("CONFIG calledor.Main run(  ): hello x" + NL,
            formatter.format(record(Level.CONFIG, "net.sf.calledor.Main", "run")));
        assertEquals("FINE Main run(  ): hello x" + NL, formatter.format(record(Level.FINE, "Main", "run")));
        assertEquals("FINE org.example.App run(  ): hello x" + NL,
            formatter.format(record(Level.FINE, "org.example.App", "run")));
        assertEquals("hello x" + NL, formatter.format(record(Level.INFO, "net.sf.calledor.Main", "run")));
    }

    @Test
    public void fallsBackToLoggerNameAndKeepsEmptyParentheses()
    {
        // With a null class and method, the logger name takes their place, and the empty
        // parentheses follow it directly.
        assertEquals("FINE app.logger(  ): hello x" + NL,
            new LogFormatter().format(record(Level.FINE, null, null)));
    }

    @Test
    public void appendsStackTraceAfterMessageLine()
    {
        LogRecord record = record(Level.SEVERE, "net.sf.calledor.Main", "run");
        record.setThrown(new IllegalStateException("broken"));
        String text = new LogFormatter().format(record);
        // A SEVERE record has no prefix, and the exception's own line comes right after the
        // message line.
        assertTrue(text, text.startsWith("hello x" + NL + "java.lang.IllegalStateException: broken" + NL));
        // A frame naming this test method proves that the full trace is written, not just its
        // first line.
        assertTrue(text, text.contains("at net.sf.calledor.util.logging.LogFormatterTest.appendsStackTraceAfterMessageLine"));
    }
}
