// Stand-in for Brigadier's ArgumentBuilder: a node of a command tree with its children and the
// command it runs when the line ends on it.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
    private Command<S> command;

    protected abstract T getThis();

    /** True when the word fits this node; an argument node keeps its parsed value. */
    public abstract boolean accept(String word, Map<String, Object> arguments);

    public T then(ArgumentBuilder<S, ?> child) {
        // A child with the same name stays a separate branch; Brigadier merges it into the
        // existing child.
        children.add(child);
        return getThis();
    }

    public T executes(Command<S> command) {
        this.command = command;
        return getThis();
    }

    public List<ArgumentBuilder<S, ?>> getChildren() {
        return children;
    }

    public Command<S> getCommand() {
        return command;
    }
}
