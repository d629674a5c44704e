// Stand-in for a media library's logger, named by a stray import: writes a message to the log at a level (1 finest .. 5 severe, 4 warning).
package com.sun.media.jfxmedia.logging;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;

public final class Logger {
    private Logger() {
    }

    public static void logMsg(int argLevel, String argMessage) {
        Level level = (argLevel >= 5) ? Level.ERROR : (argLevel == 4) ? Level.WARN : (argLevel == 3) ? Level.INFO : Level.DEBUG;
        LogManager.getLogger(Logger.class).log(level, argMessage);
    }
}
