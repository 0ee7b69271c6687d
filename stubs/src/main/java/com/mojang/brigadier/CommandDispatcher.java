// Stand-in for Brigadier's CommandDispatcher: keeps the registered literal trees and runs a line
// through them word by word. An unknown, incomplete or unparsable line is a CommandSyntaxException.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
    private final List<LiteralArgumentBuilder<S>> roots = new ArrayList<>();

    public void register(LiteralArgumentBuilder<S> command) {
        // A second root with the same name is appended, and execute never reaches it; Brigadier
        // merges it into the existing node.
        roots.add(command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        String[] words = input.trim().split(" +");
        Map<String, Object> arguments = new HashMap<>();
        List<? extends ArgumentBuilder<S, ?>> candidates = roots;
        ArgumentBuilder<S, ?> node = null;
        for (String word : words) {
            ArgumentBuilder<S, ?> next = null;
            // The first candidate that accepts the word wins and is never revisited; Brigadier
            // tries the other branches and keeps the best parse.
            for (ArgumentBuilder<S, ?> candidate : candidates) {
                if (candidate.accept(word, arguments)) {
                    next = candidate;
                    break;
                }
            }
            if (next == null) throw CommandSyntaxException.unknown();
            node = next;
            candidates = node.getChildren();
        }
        if (node == null || node.getCommand() == null) throw CommandSyntaxException.unknown();
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }
}
