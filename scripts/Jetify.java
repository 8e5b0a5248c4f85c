// Rewrites old support-library AARs to androidx: java -cp <jetifier-processor class path> Jetify.java in.aar out.aar [...]
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Builds one input-to-output mapping per argument pair, loads Jetifier's default rewrite
 * configuration, and transforms all the mapped archives in one pass.
 */
public class Jetify {
    public static void main(String[] args) {
        Set<FileMapping> files = new HashSet<>();
        // Arguments are read in pairs: args[i] is the input and args[i + 1] is its output. An odd
        // argument count makes the last args[i + 1] throw ArrayIndexOutOfBoundsException before
        // any file is processed.
        for (int i = 0; i < args.length; i += 2) {
            files.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        }
        Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false, true, false, null)
                .transform2(files, true, false);
    }
}
