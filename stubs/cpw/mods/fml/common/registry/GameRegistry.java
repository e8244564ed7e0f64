// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Block;
import unnamed.Item;
import unnamed.ItemStack;

// Keeps the world generators and the crafting recipes; findMatchingRecipe is the crafting grid.
public class GameRegistry {
    private static final List<IWorldGenerator> generators = new ArrayList<IWorldGenerator>();
    private static final List<Recipe> recipes = new ArrayList<Recipe>();

    public static void reset() {
        generators.clear();
        recipes.clear();
    }

    public static void registerWorldGenerator(IWorldGenerator generator) {
        generators.add(generator);
    }

    public static List<IWorldGenerator> generators() {
        return generators;
    }

    public static List<Recipe> recipes() {
        return recipes;
    }

    // addRecipe(output, "row", "row", ..., 'c', ItemStack|Item|Block, ...): up to 3 rows of up to 3.
    public static Recipe addRecipe(ItemStack output, Object... params) {
        List<String> rows = new ArrayList<String>();
        Map<Character, Object> key = new HashMap<Character, Object>();
        int i = 0;
        while (i < params.length && (params[i] instanceof String || params[i] instanceof String[])) {
            if (params[i] instanceof String[]) {
                for (String s : (String[]) params[i])
                    rows.add(s);
            } else {
                rows.add((String) params[i]);
            }
            i++;
        }
        for (; i + 1 < params.length; i += 2)
            key.put((Character) params[i], params[i + 1]);
        int w = 0;
        for (String r : rows)
            w = Math.max(w, r.length());
        Object[] cells = new Object[w * rows.size()];
        for (int y = 0; y < rows.size(); y++)
            for (int x = 0; x < rows.get(y).length(); x++)
                cells[y * w + x] = key.get(rows.get(y).charAt(x));
        Recipe r = new ShapedRecipe(output, w, rows.size(), cells);
        recipes.add(r);
        return r;
    }

    public static Recipe addShapelessRecipe(ItemStack output, Object... params) {
        List<Object> inputs = new ArrayList<Object>();
        for (Object o : params)
            inputs.add(o);
        Recipe r = new ShapelessRecipe(output, inputs);
        recipes.add(r);
        return r;
    }

    // grid: 9 slots of a 3x3 crafting grid, row by row (null = empty). A copy of the result, or null.
    public static ItemStack findMatchingRecipe(ItemStack[] grid) {
        // Vanilla's findMatchingRecipe also repairs two damaged items of one kind; this search
        // only checks the registered recipes.
        for (Recipe r : recipes)
            if (r.matches(grid))
                return r.getCraftingResult();
        return null;
    }

    // An ingredient is an ItemStack (damage -1 or 32767 = any damage), an Item or a Block (any damage).
    public static boolean ingredientMatches(Object ingredient, ItemStack s) {
        if (ingredient == null || s == null)
            return ingredient == null && s == null;
        // An Item ingredient here matches any damage. Vanilla crafting turns an Item into a stack
        // of damage 0 and matches only that.
        if (ingredient instanceof Item)
            return ((Item) ingredient).cj == s.c;
        if (ingredient instanceof Block)
            return ((Block) ingredient).cm == s.c;
        ItemStack in = (ItemStack) ingredient;
        int d = in.getItemDamage();
        return in.c == s.c && (d == -1 || d == 32767 || d == s.getItemDamage());
    }

    public static abstract class Recipe {
        public final ItemStack output;

        protected Recipe(ItemStack output) {
            this.output = output;
        }

        public abstract boolean matches(ItemStack[] grid);

        public ItemStack getCraftingResult() {
            return output.l();
        }
    }

    public static class ShapedRecipe extends Recipe {
        public final int width, height;
        public final Object[] cells; // width * height ingredients, row by row, null = empty

        public ShapedRecipe(ItemStack output, int width, int height, Object[] cells) {
            super(output);
            this.width = width;
            this.height = height;
            this.cells = cells;
        }

        public boolean matches(ItemStack[] grid) {
            for (int ox = 0; ox + width <= 3; ox++)
                for (int oy = 0; oy + height <= 3; oy++)
                    if (matchesAt(grid, ox, oy, false) || matchesAt(grid, ox, oy, true))
                        return true;
            return false;
        }

        private boolean matchesAt(ItemStack[] grid, int ox, int oy, boolean mirrored) {
            for (int x = 0; x < 3; x++) {
                for (int y = 0; y < 3; y++) {
                    int px = x - ox, py = y - oy;
                    Object want = null;
                    if (px >= 0 && py >= 0 && px < width && py < height)
                        want = cells[py * width + (mirrored ? width - 1 - px : px)];
                    if (!ingredientMatches(want, grid[y * 3 + x]))
                        return false;
                }
            }
            return true;
        }
    }

    public static class ShapelessRecipe extends Recipe {
        public final List<Object> inputs;

        public ShapelessRecipe(ItemStack output, List<Object> inputs) {
            super(output);
            this.inputs = inputs;
        }

        public boolean matches(ItemStack[] grid) {
            List<Object> left = new ArrayList<Object>(inputs);
            for (ItemStack s : grid) {
                if (s == null)
                    continue;
                boolean found = false;
                for (int i = 0; i < left.size(); i++) {
                    if (ingredientMatches(left.get(i), s)) {
                        left.remove(i);
                        found = true;
                        break;
                    }
                }
                if (!found)
                    return false;
            }
            return left.isEmpty();
        }
    }
}
