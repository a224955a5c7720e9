package net.sf.calledor.util.logging;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.AccessController;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import sun.security.action.GetPropertyAction;

/**
 * This class is used to format jdk logging Log record messages.
 * It prints info, warning and severe messages as the plain message,
 * while config, fine, finer and finest messages are prefixed with
 * 'level class method(  ): '
 */
public class LogFormatter extends Formatter
{
    public String format(LogRecord aRecord)
    {
        StringBuffer buff = new StringBuffer();
        //only display level class method: message for levels less than info (not info, warning or severe)
        if (aRecord.getLevel().intValue() < Level.INFO.intValue())
        {
            buff.append(aRecord.getLevel().getLocalizedName());
            buff.append(" ");
            if (aRecord.getSourceClassName() != null)
            {
                String className = aRecord.getSourceClassName();
                // Drops the "net.sf." prefix, e.g. "net.sf.calledor.Main" becomes "calledor.Main";
                // other names are kept whole.
                if (className.startsWith("net.sf."))
                {
                    className = className.substring(7);
                }
                buff.append(className);
            }
            else
            {
                buff.append(aRecord.getLoggerName());
            }
            if (aRecord.getSourceMethodName() != null)
            {
                buff.append(" ");
                buff.append(aRecord.getSourceMethodName());
            }
            // Appended even without a method name, so the prefix always ends in "(  ): ".
            buff.append("(  ): ");
        }

        //append message text
        String message = formatMessage(aRecord);
        buff.append(message);
        // Any stack trace starts on the line after the message.
        buff.append(mLineSeparator);
        if (aRecord.getThrown() != null)
        {
            try
            {
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                aRecord.getThrown().printStackTrace(pw);
                pw.close();
                buff.append(sw.toString());
            }
            catch (Exception ex)
            {
                // On failure the record is still returned, just without its stack trace.
                System.err.println("Error formatting logmessage! " + ex.toString());
            }
        }
        return buff.toString();
    }

    /**
     * Read under doPrivileged so a security manager does not block the property lookup.
     */
    private String mLineSeparator =
        AccessController.doPrivileged(new GetPropertyAction("line.separator"));

}
