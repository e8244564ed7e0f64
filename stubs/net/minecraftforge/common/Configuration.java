// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package net.minecraftforge.common;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.LinkedHashMap;
import java.util.Map;

// A text file of categories, each a block of key=value lines:
//   general {
//       key=value
//   }
// load() reads it, get() returns the stored value or records the default, save() writes all.
public class Configuration {
    public static final String CATEGORY_GENERAL = "general";

    public final File file;
    public final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();

    public Configuration(File file) {
        this.file = file;
    }

    public void load() {
        if (!file.exists())
            return;
        try {
            BufferedReader in = new BufferedReader(new FileReader(file));
            try {
                String category = CATEGORY_GENERAL;
                String line;
                while ((line = in.readLine()) != null) {
                    line = line.trim();
                    if (line.isEmpty() || line.startsWith("#"))
                        continue;
                    if (line.endsWith("{")) {
                        category = line.substring(0, line.length() - 1).trim();
                    } else if (line.equals("}")) {
                        category = CATEGORY_GENERAL;
                    } else {
                        int eq = line.indexOf('=');
                        if (eq > 0) {
                            String key = line.substring(0, eq).trim();
                            category(category).put(key, new Property(key, line.substring(eq + 1).trim()));
                        }
                    }
                }
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new RuntimeException("Cannot read configuration " + file, e);
        }
    }

    private Map<String, Property> category(String name) {
        Map<String, Property> c = categories.get(name);
        if (c == null)
            categories.put(name, c = new LinkedHashMap<String, Property>());
        return c;
    }

    /**
     * Only a String default is accepted here. Forge's Configuration also has int, boolean and
     * other typed overloads, so this stub has no typed property to read back.
     */
    public Property get(String key, String category, String defaultValue) {
        Map<String, Property> c = category(category);
        Property p = c.get(key);
        if (p == null)
            c.put(key, p = new Property(key, defaultValue));
        return p;
    }

    public void save() {
        try {
            File dir = file.getAbsoluteFile().getParentFile();
            if (dir != null)
                dir.mkdirs();
            PrintWriter out = new PrintWriter(new FileWriter(file));
            try {
                for (Map.Entry<String, Map<String, Property>> c : categories.entrySet()) {
                    out.println(c.getKey() + " {");
                    for (Property p : c.getValue().values())
                        out.println("    " + p.getName() + "=" + p.value);
                    out.println("}");
                    out.println();
                }
            } finally {
                out.close();
            }
        } catch (IOException e) {
            throw new RuntimeException("Cannot write configuration " + file, e);
        }
    }
}
