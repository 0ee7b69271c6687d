/*
 * Abstract settings screen that draws a fixed 400 by 267 textured panel, which slides down from
 * above over 350 ms after method_25426 and slides back up when closed. method_25426 lays out a
 * Back button and an on/off toggle in the left column, then lets the subclass add module buttons
 * through addModuleButton into a two-column grid. method_25393 advances the hover scale of every
 * AnimatedButton child, method_25402 ignores clicks during either slide, and method_25394 draws
 * everything under one vertical offset. Closing is deferred: close records the time and an
 * optional action, and method_25394 runs that action, or the superclass method_25419, once the
 * slide-out ends.
 */
package com.sellaza.client.Screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.sellaza.client.SellaZaClient;

import java.util.function.Consumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10142;
import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_3532;
import net.minecraft.class_364;
import net.minecraft.class_437;
import net.minecraft.class_6382;

import org.joml.Matrix4f;

@Environment(EnvType.CLIENT)
public abstract class BaseScreen extends class_437 {
    /**
     * Shared with subclasses, which copy it into their own static flags; the inner buttons read it
     * to choose their text colour.
     */
    protected boolean isEnabled;
    private final boolean emptySettings;

    private final class_310 minecraftClient = class_310.method_1551();
    protected final class_327 textRenderer = minecraftClient.field_1772;

    private static final class_2960 ALL_PANEL = class_2960.method_60655("sellaza", "textures/gui/all_panel.png");
    private static final class_2960 LEFT_PANEL = class_2960.method_60655("sellaza", "textures/gui/left_panel.png");
    private static final class_2960 PANEL_UP = class_2960.method_60655("sellaza", "textures/gui/panel_up.png");
    private static final class_2960 LIGHT_TAB = class_2960.method_60655("sellaza", "textures/gui/light_tab.png");
    private static final class_2960 DARK_TAB = class_2960.method_60655("sellaza", "textures/gui/dark_tab.png");
    private static final class_2960 TEXT_SELLAZA = class_2960.method_60655("sellaza", "textures/gui/text_sellaza.png");

    /**
     * Set in method_25426 and compared in method_25402 and method_25394; all times come from
     * class_156.method_658 and are measured against the _MS durations.
     */
    private long openTime;
    private long closeTime = 0;
    private static final float ANIMATION_DURATION_MS = 350.0f;
    /**
     * Once true it stays true for this instance, so close ignores every later call.
     */
    private boolean closing = false;
    private Runnable onCloseAction = null;

    protected int buttonStartX;
    protected int buttonStartY;
    protected static final int BUTTON_WIDTH = 100;
    protected static final int BUTTON_HEIGHT = 20;
    protected static final int BUTTON_COL_SPACING = 150;
    protected static final int BUTTON_ROW_SPACING = 35;
    private int nextButtonIndex = 0;

    protected BaseScreen(class_2561 title, boolean isEnabled, boolean emptySettings) {
        super(title);
        this.isEnabled = isEnabled;
        this.emptySettings = emptySettings;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        openTime = class_156.method_658();
        // Reset on each run so the module grid starts again at its first cell instead of
        // continuing after buttons from an earlier run.
        nextButtonIndex = 0;

        final int centerX = field_22789 / 2;
        final int centerY = field_22790 / 2;
        // The panel is 400 wide and centred. Width 800 gives centerX 400 and x1 200. The left
        // column is a quarter of the panel, 100 at any screen size. rectHeight / 2 is integer 133.
        final int x1 = centerX - 200;
        final int y1 = centerY - rectHeight / 2;
        int leftPanelWidth = rectWidth / 4; // ширина левой панели
        // Integer division gives 66, so y3 is y1 + 46. The Back button spans y1 + 56 to y1 + 81,
        // and the toggle starts 10 px lower at y1 + 91; both are 25 high. A height of 600 puts y1
        // at 167, Back at 223 and the toggle at 258.
        final int thirdHeight = 200 / 3;
        final int y2 = y1 + thirdHeight;
        final int y3 = y2 - 20;
        final int y4 = y3 + 10;
        final int y5 = y4 + 25;
        final int y6 = y5 + 10;

        // Module buttons start 15 px right of the left panel; width 800 gives 315.
        buttonStartX = x1 + leftPanelWidth + 15;
        buttonStartY = y1 + 5;

        // The new TestScreen is handed to close rather than opened here, so it replaces this
        // screen only after the slide-out has finished.
        method_37063(new BackButton(x1, y4, leftPanelWidth, y5 - y4, () -> close(() -> class_310.method_1551().method_1507(new TestScreen()))));
        method_37063(new OnOffButton(x1, y6, leftPanelWidth, y5 - y4, () -> {
            this.isEnabled = !this.isEnabled;
            // The subclass hook runs before the two saves, so a save that reads the subclass's
            // static flag gets the new value.
            onOnOffButton();
            SellaZaClient.saveModules();
            SellaZaClient.saveConfig();
        }));
        // Called last, after buttonStartX and buttonStartY are known, because addModuleButton
        // positions buttons from them.
        addCustomWidgets();
    }

    protected void addModuleButton(class_2561 text, Consumer<AnimatedButton> action) {
        addModuleButton(nextButtonIndex++, text, action);
    }

    private void addModuleButton(int index, class_2561 text, Consumer<AnimatedButton> action) {
        // Fills left to right, then down: index 0 sits at the start, 1 is 150 px to its right, 2
        // is 35 px below 0, and 3 is below 1. With buttonStartX 315, the second column runs from
        // 465 to 565, inside a panel that ends at 600.
        int row = index / 2;
        int col = index % 2;
        int x = buttonStartX + col * BUTTON_COL_SPACING;
        int y = buttonStartY + row * BUTTON_ROW_SPACING;

        AnimatedButton button = new AnimatedButton(x, y, BUTTON_WIDTH, BUTTON_HEIGHT, text, action);
        method_37063(button);
    }

    protected abstract void addCustomWidgets();

    protected abstract void onOnOffButton();

    public final int rectWidth = 400;
    public final int rectHeight = 267;

    @Override
    public void method_25393() {
        super.method_25393();
        // Iterates all children, so the Back and on/off buttons, being AnimatedButton subclasses,
        // get the hover scale too; a scale only moves when this runs.
        for (class_364 child : method_25396()) {
            if (child instanceof AnimatedButton button) {
                button.tickAnimation();
            }
        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        long currentTime = class_156.method_658();
        // A click 200 ms after opening, or any click once closing has begun, returns false without
        // reaching any widget.
        if (currentTime - openTime < ANIMATION_DURATION_MS || closing) {
            return false;
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public void method_25419() {
        // Starts the slide-out instead of closing at once; the superclass method_25419 is called
        // later from method_25394.
        close(null);
    }

    public void close(Runnable action) {
        // The first call wins: a second close, even with an action, keeps the original start time
        // and action.
        if (!closing) {
            closing = true;
            closeTime = class_156.method_658();
            if (action != null) {
                this.onCloseAction = action;
            }
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float partialTick) {
        long currentTime = class_156.method_658();
        float rawProgress;

        if (closing) {
            float elapsed = currentTime - closeTime;
            // Counts down from 1: 175 ms after close it is 0.5, and from 350 ms on it is 0.
            rawProgress = 1.0f - class_3532.method_15363(elapsed / ANIMATION_DURATION_MS, 0.0f, 1.0f);
            if (rawProgress <= 0.0f) {
                // Returns before the pose push below, so the final frame draws nothing and the
                // matrix stack stays balanced.
                if (onCloseAction != null) {
                    onCloseAction.run();
                } else {
                    super.method_25419();
                }
                return;
            }
        } else {
            float elapsed = currentTime - openTime;
            rawProgress = class_3532.method_15363(elapsed / ANIMATION_DURATION_MS, 0.0f, 1.0f);
        }

        // Cubic ease-out: progress 0.5 gives 1 - 0.125 = 0.875, so most of the movement happens
        // early.
        float ease = 1.0f - (float) Math.pow(1.0f - rawProgress, 3);

        // Everything drawn until the reset at the end is multiplied by 0.75 alpha.
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 0.75f);

        // With height 600, ease 0 puts the panel 600 px up, ease 0.875 gives -75, and ease 1 gives
        // 0.
        float yOffset = -field_22790 + field_22790 * ease;

        context.method_51448().method_22903();
        context.method_51448().method_46416(0, yOffset, 0);

        // Undoes the shift for the mouse: at offset -75, a pointer at y 300 is passed as 375,
        // matching where the translated widgets were laid out.
        int adjustedMouseY = (int) (mouseY - yOffset);

        final int centerX = field_22789 / 2;
        final int centerY = field_22790 / 2;
        // Repeats the layout arithmetic of method_25426 so the textures line up with the widgets
        // placed there.
        final int x1 = centerX - 200;
        final int y1 = centerY - rectHeight / 2;
        final int leftPanelWidth = rectWidth / 4;
        final int thirdHeight = 200 / 3;
        final int y2 = y1 + thirdHeight;
        final int y3 = y2 - 20;
        final int desiredHeight = 12;
        // The horizontal centre of the left column is x1 + 50; textNameY plus the 4 added at the
        // call lands mid-header between y1 and y3, at y1 + 23.
        int textNameX = (x1 + (x1 + leftPanelWidth)) / 2;
        int textNameY = (y1 + y3) / 2 - 4;

        // Order matters: the whole panel goes first, then the left column over it, then the header
        // over the top 46 px of that column.
        drawTexture(context, ALL_PANEL, x1, y1, rectWidth, rectHeight);
        drawTexture(context, LEFT_PANEL, x1, y1, leftPanelWidth, rectHeight);
        drawTexture(context, PANEL_UP, x1, y1, leftPanelWidth, y3 - y1);

        // Widgets are drawn after the panel textures so they appear on top, and before the logo
        // and subclass content, which appear over them.
        super.method_25394(context, mouseX, adjustedMouseY, partialTick);
        // TEXT_SIZES[0] supplies the logo's original size, which is scaled to 7 px high about the
        // given centre.
        drawScaledTexture(
                context, TEXT_SELLAZA,
                textNameX, textNameY + 4,
                TestScreen.TEXT_SIZES[0][0], TestScreen.TEXT_SIZES[0][1],
                7
        );

        // Still inside the translated pose, so subclass drawing slides with the panel and receives
        // the adjusted mouse Y.
        renderCustomContent(context, mouseX, adjustedMouseY, partialTick);

        context.method_51448().method_22909();
        // Reset after the pop, so what is drawn after the panel is opaque again.
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
    }

    protected abstract void renderCustomContent(class_332 context, int mouseX, int mouseY, float partialTick);

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {

    }

    @Environment(EnvType.CLIENT)
    protected class AnimatedButton extends class_339 {
        /**
         * Receives the button itself so the callback can change its label, as the cycling colour
         * button does.
         */
        private final Consumer<AnimatedButton> action;
        protected float currentScale = 1.0f;
        private float targetScale = 1.0f;
        private float startScale = 1.0f;
        private long animationStartTime;
        private boolean animating = false;
        private static final float SCALE_DURATION_MS = 250.0f;

        public AnimatedButton(int x, int y, int width, int height, class_2561 text, Consumer<AnimatedButton> action) {
            super(x, y, width, height, text);
            this.action = action;
        }

        /**
         * Driven from method_25393. A hover change restarts the animation from the current scale,
         * so leaving mid-grow shrinks back from where it was without a jump.
         */
        public void tickAnimation() {
            float newTarget = method_49606() ? 1.04f : 1.0f;
            if (newTarget != targetScale) {
                targetScale = newTarget;
                startScale = currentScale;
                animationStartTime = class_156.method_658();
                animating = true;
            }

            if (animating) {
                long currentTime = class_156.method_658();
                float elapsed = currentTime - animationStartTime;
                float t = class_3532.method_15363(elapsed / SCALE_DURATION_MS, 0.0f, 1.0f);
                // Going from 1.0 toward 1.04, 125 ms in gives t 0.5, ease 0.875 and a scale of
                // 1.035.
                float ease = 1.0f - (float) Math.pow(1.0f - t, 3);

                currentScale = class_3532.method_16439(ease, startScale, targetScale);

                // Once 250 ms have passed, the scale is set to the target and animating stops, so
                // later calls skip this block until the hover state changes.
                if (t >= 1.0f) {
                    currentScale = targetScale;
                    animating = false;
                }
            }
        }

        @Override
        protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
            class_2960 tex = method_49606() ? TestScreen.HOVER_TAB : DARK_TAB;

            context.method_51448().method_22903();

            int centerX = method_46426() + field_22758 / 2;
            int centerY = method_46427() + field_22759 / 2;

            // Translating to the centre, scaling, then translating back grows the button about its
            // centre rather than its top-left corner; the push and pop keep the scale from
            // reaching other widgets.
            context.method_51448().method_46416(centerX, centerY, 0);
            context.method_51448().method_22905(currentScale, currentScale, 1.0f);
            context.method_51448().method_46416(-centerX, -centerY, 0);

            drawTextureStatic(context, tex, method_46426(), method_46427(), field_22758, field_22759);

            // Reads the enclosing screen's isEnabled, so all module buttons switch text colour
            // together; getAlphaColor adds full alpha.
            int color = isEnabled ? 0xFFFFFF : 0xAAAAAA;
            int textColor = getAlphaColor(color);
            // (field_22759 - 8) / 2 drops the text 6 px for a 20 px high button.
            context.method_27534(
                    textRenderer,
                    method_25369(),
                    centerX,
                    method_46427() + (field_22759 - 8) / 2,
                    textColor
            );

            context.method_51448().method_22909();
        }

        @Override
        public boolean method_25402(double mouseX, double mouseY, int button) {
            // Requires field_22763, field_22764 and the hover state from method_49606 all true,
            // and mouse button 0; the click coordinates themselves are not checked here.
            if (field_22763 && field_22764 && method_49606() && button == 0) {
                action.accept(this);
                return true;
            }
            return false;
        }

        @Override
        protected void method_47399(class_6382 builder) {
        }
    }

    @Environment(EnvType.CLIENT)
    private class BackButton extends AnimatedButton {
        public BackButton(int x, int y, int width, int height, Runnable action) {
            // Adapts the Runnable to the Consumer, ignoring the button argument.
            super(x, y, width, height, class_2561.method_43470("Back"), btn -> action.run());
        }

        @Override
        protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
            // Uses LIGHT_TAB on hover, where module buttons use TestScreen.HOVER_TAB.
            class_2960 tex = method_49606() ? LIGHT_TAB : DARK_TAB;

            context.method_51448().method_22903();

            int centerX = method_46426() + field_22758 / 2;
            int centerY = method_46427() + field_22759 / 2;

            context.method_51448().method_46416(centerX, centerY, 0);
            context.method_51448().method_22905(currentScale, currentScale, 1.0f);
            context.method_51448().method_46416(-centerX, -centerY, 0);

            drawTextureStatic(context, tex, method_46426(), method_46427(), field_22758, field_22759);

            context.method_25300(
                    textRenderer,
                    "Back",
                    centerX,
                    method_46427() + (field_22759 - 8) / 2,
                    getAlphaColor(0xFFFFFF)
            );

            context.method_51448().method_22909();
        }
    }

    @Environment(EnvType.CLIENT)
    private class OnOffButton extends AnimatedButton {
        public OnOffButton(int x, int y, int width, int height, Runnable action) {
            // The label is empty; the text shown is drawn in method_48579 from isEnabled instead.
            super(x, y, width, height, class_2561.method_43473(), btn -> action.run());
        }

        @Override
        protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
            class_2960 tex = method_49606() ? LIGHT_TAB : DARK_TAB;

            context.method_51448().method_22903();

            int centerX = method_46426() + field_22758 / 2;
            int centerY = method_46427() + field_22759 / 2;

            context.method_51448().method_46416(centerX, centerY, 0);
            context.method_51448().method_22905(currentScale, currentScale, 1.0f);
            context.method_51448().method_46416(-centerX, -centerY, 0);

            drawTextureStatic(context, tex, method_46426(), method_46427(), field_22758, field_22759);

            // Read every frame, so the label follows the toggle as soon as a click flips
            // isEnabled.
            String statusText = isEnabled ? "Включено" : "Выключено";
            int color = isEnabled ? getAlphaColor(0xFF229C17) : getAlphaColor(0x8B0000);

            context.method_25300(
                    textRenderer,
                    statusText,
                    centerX,
                    method_46427() + (field_22759 - 8) / 2,
                    color
            );

            context.method_51448().method_22909();
        }
    }

    protected int getAlphaColor(int color) {
        // Keeps the low 24 bits and forces alpha to 0xFF: 0x8B0000 becomes 0xFF8B0000, and any
        // alpha already present is replaced.
        return 0xFF000000 | (color & 0xFFFFFF);
    }

    private void drawScaledTexture(class_332 context, class_2960 texture, int centerX, int centerY, int origWidth, int origHeight, int desiredHeight) {
        // For example, a 200 by 40 image at desired height 7 scales by 0.175 to 35 by 7 and is
        // drawn from centerX - 17, centerY - 3.
        float scale = (float) desiredHeight / origHeight;
        int newWidth = (int) (origWidth * scale);
        int newHeight = desiredHeight;
        drawTexture(context, texture, centerX - newWidth / 2, centerY - newHeight / 2, newWidth, newHeight);
    }

    private void drawTexture(class_332 context, class_2960 texture, int x, int y, int width, int height) {
        RenderSystem.setShader(class_10142.field_53879);
        RenderSystem.setShaderTexture(0, texture);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableCull();

        Matrix4f matrix = context.method_51448().method_23760().method_23761();
        class_289 tessellator = class_289.method_1348();
        class_287 consumer = tessellator.method_60827(class_293.class_5596.field_27382, class_290.field_1585);
        // UVs run from 0 to 1 across the four corners, so the whole texture is stretched over the
        // rectangle. The vertices go through the current pose matrix, so the slide translate and
        // the button scale apply.
        consumer.method_22918(matrix, x, y, 0.0f).method_22913(0.0f, 0.0f);
        consumer.method_22918(matrix, x + width, y, 0.0f).method_22913(1.0f, 0.0f);
        consumer.method_22918(matrix, x + width, y + height, 0.0f).method_22913(1.0f, 1.0f);
        consumer.method_22918(matrix, x, y + height, 0.0f).method_22913(0.0f, 1.0f);

        class_286.method_43433(consumer.method_60800());
        // Blend is turned off and culling on afterwards, whatever their state was before the call.
        RenderSystem.disableBlend();
        RenderSystem.enableCull();
    }

    /**
     * Same steps as drawTexture, but static; the nested button classes call this one.
     */
    private static void drawTextureStatic(class_332 context, class_2960 texture, int x, int y, int width, int height) {
        RenderSystem.setShader(class_10142.field_53879);
        RenderSystem.setShaderTexture(0, texture);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableCull();

        Matrix4f matrix = context.method_51448().method_23760().method_23761();
        class_289 tessellator = class_289.method_1348();
        class_287 consumer = tessellator.method_60827(class_293.class_5596.field_27382, class_290.field_1585);
        consumer.method_22918(matrix, x, y, 0.0f).method_22913(0.0f, 0.0f);
        consumer.method_22918(matrix, x + width, y, 0.0f).method_22913(1.0f, 0.0f);
        consumer.method_22918(matrix, x + width, y + height, 0.0f).method_22913(1.0f, 1.0f);
        consumer.method_22918(matrix, x, y + height, 0.0f).method_22913(0.0f, 1.0f);

        class_286.method_43433(consumer.method_60800());
        RenderSystem.disableBlend();
        RenderSystem.enableCull();
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
