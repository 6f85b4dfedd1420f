/*
 * Forwards each java.util.logging record to LogcatWriter, with its level mapped by LevelMapper.
 * flush and close do nothing because this handler holds no buffer.
 */
package logging

import java.util.logging.Handler
import java.util.logging.LogRecord

object LogcatBridgeHandler : Handler() {

    override fun publish(record: LogRecord) {
        LogcatWriter.instance.write(
            name = record.loggerName,
            level = LevelMapper.toLevel(record),
            message = record.message,
            throwable = record.thrown
        )
    }

    override fun flush() {}
    override fun close() {}
}
