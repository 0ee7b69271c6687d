/*
 * Settings screen that adds one module button, which cycles the static outlineColor through 1, 2
 * and 3 and labels itself with the matching name. The inherited toggle is mirrored into
 * isEnabledBlockOutliner on each press and each render.
 */
package com.sellaza.client.Screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class BlockOutlinerScreen extends BaseScreen {
    public static boolean isEnabledBlockOutliner;
    public static int outlineColor = 1;
    private String statusColor = "Красный";

    public BlockOutlinerScreen() {
        super(class_2561.method_43473(), isEnabledBlockOutliner, false);
    }

    @Override
    protected void addCustomWidgets() {
        // Sets the label from the stored value so a reopened screen shows the current choice; a
        // value outside 1 to 3 keeps the default label.
        switch (outlineColor) {
            case 1 -> statusColor = "Красный";
            case 2 -> statusColor = "Зеленый";
            case 3 -> statusColor = "Синий";
        }

        addModuleButton(class_2561.method_30163(statusColor), (b) -> {
            // A click on 3 wraps back to 1, and the lambda then relabels the same button it was
            // given.
            switch (outlineColor) {
                case 1 -> {
                    outlineColor = 2;
                    statusColor = "Зеленый";
                }
                case 2 -> {
                    outlineColor = 3;
                    statusColor = "Синий";
                }
                case 3 -> {
                    outlineColor = 1;
                    statusColor = "Красный";
                }
            }
            b.method_25355(class_2561.method_30163(statusColor));
        });
    }

    @Override
    protected void onOnOffButton() {
        isEnabledBlockOutliner = isEnabled;
    }

    @Override
    protected void renderCustomContent(class_332 context, int mouseX, int mouseY, float partialTick) {
        isEnabledBlockOutliner = isEnabled;
    }
}
