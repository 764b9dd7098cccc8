// Stand-in for the game: not the game. It starts the mod from its fabric.mod.json as the loader
// does, then turns each line of standard input into one user action and renders the current screen
// at a 640x360 scaled window: key, click X Y, drag X1 Y1 X2 Y2, close.
package example;

import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_310;
import net.minecraft.class_332;

public final class Game {

    private static final class_310 CLIENT = class_310.method_1551();

    public static void main(String[] args) throws Exception {
        start();
        var input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null; ) {
            System.out.print(run(line));
        }
    }

    /** A fresh start of the game with the mod: its saved settings are read again. */
    public static void start() throws Exception {
        KeyBindingHelper.BINDINGS.clear();
        ClientTickEvents.END_CLIENT_TICK.listeners.clear();
        CLIENT.method_1507(null);
        try (var modJson = new InputStreamReader(Game.class.getResourceAsStream("/fabric.mod.json"))) {
            String entrypoint = JsonParser.parseReader(modJson).getAsJsonObject()
                    .getAsJsonObject("entrypoints").getAsJsonArray("client").get(0).getAsString();
            ((ClientModInitializer) Class.forName(entrypoint).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
    }

    /** Runs one action and returns what the current screen then draws. */
    public static String run(String line) {
        String[] words = line.trim().split("\\s+");
        double[] at = Arrays.stream(words).skip(1).mapToDouble(Double::parseDouble).toArray();
        var screen = CLIENT.field_1755;
        if (words[0].equals("key")) {
            // Here the tick listeners run at once, after every binding's count goes up; the game
            // runs them at the end of each tick.
            KeyBindingHelper.BINDINGS.forEach(keyBinding -> keyBinding.timesPressed++);
            ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(CLIENT));
        } else if (screen != null && words[0].equals("click") && at.length == 2) {
            screen.method_25402(at[0], at[1], 0);
            screen.method_25406(at[0], at[1], 0);
        } else if (screen != null && words[0].equals("drag") && at.length == 4) {
            screen.method_25402(at[0], at[1], 0);
            screen.method_25403(at[2], at[3], 0, at[2] - at[0], at[3] - at[1]);
            screen.method_25406(at[2], at[3], 0);
        } else if (screen != null && words[0].equals("close")) {
            screen.method_25419();
        } else if (screen != null || !words[0].matches("click|drag|close")) {
            return "use: key | click X Y | drag X1 Y1 X2 Y2 | close\n";
        }
        if (CLIENT.field_1755 == null) {
            return "(no screen)\n";
        }
        var drawn = new ByteArrayOutputStream();
        // Drawn with the pointer at 0,0 and zero tick delta, whereas the game passes the real
        // pointer position each frame.
        CLIENT.field_1755.method_25394(new class_332(new PrintStream(drawn, true)), 0, 0, 0);
        return "-- " + CLIENT.field_1755.getClass().getSimpleName() + "\n" + drawn;
    }
}
