import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Build step (what the Android build's Jetifier does): rewrites the AARs that were built against the
 * old support library to the androidx classes the app uses. Usage: java Jetify.java IN_DIR OUT_DIR
 */
public class Jetify {
    public static void main(String[] args) {
        File in = new File(args[0]);
        File out = new File(args[1]);
        out.mkdirs();
        Set<FileMapping> files = new HashSet<>();
        for (File aar : in.listFiles((dir, name) -> name.endsWith(".aar"))) {
            File target = new File(out, aar.getName());
            if (target.lastModified() < aar.lastModified()) {
                files.add(new FileMapping(aar, target));
            }
        }
        if (files.isEmpty()) {
            return;
        }
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        processor.transform(files, true);
    }
}
