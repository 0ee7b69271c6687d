/*
 * Draws a module button with a textured background and either a centred text label or a scaled
 * icon. Three animations run on it: a slide in from the left after a tab switch, a hover grow and
 * a click shrink. The slide reads TestScreen's last tab switch time, which TabButton sets. The tab
 * id and theme index pick the background and text colour from TestScreen state, and the hover and
 * click scales belong to each button and ease toward their targets on every draw.
 */
package com.sellaza.client.Screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_4185;
import net.minecraft.class_6382;

@Environment(EnvType.CLIENT)
public class ModuleButton extends class_4185 {
    class_327 font = class_310.method_1551().field_1772;
    private final int tabId;
    private final int themeIndex;
    private final class_2960 textureOverlay;
    /**
     * Original icon size, used only for its aspect ratio. The text constructor sets these and
     * textureHeight to 0, which never reaches the division below because its overlay is null.
     */
    private final int origWidth, origHeight;
    private final int textureHeight;

    private float hoverScale = 1.0F;
    private float clickScale = 1.0F;

    public ModuleButton(int x, int y, int width, int height, class_4185.class_4241 onPress, int tabId, int themeIndex, class_2960 textureOverlay, int origWidth, int origHeight, int textureHeight) {
        super(x, y, width, height, class_2561.method_43473(), onPress, field_40754);
        this.tabId = tabId;
        this.themeIndex = themeIndex;
        this.textureOverlay = textureOverlay;
        this.origWidth = origWidth;
        this.origHeight = origHeight;
        this.textureHeight = textureHeight;
    }

    public ModuleButton(int x, int y, int width, int height, class_2561 message, class_4185.class_4241 onPress, int tabId, int themeIndex) {
        super(x, y, width, height, message, onPress, field_40754);
        this.tabId = tabId;
        this.themeIndex = themeIndex;
        this.textureOverlay = null;
        this.origWidth = 0;
        this.origHeight = 0;
        this.textureHeight = 0;
    }

    @Override
    public void method_25348(double mouseX, double mouseY) {
        super.method_25348(mouseX, mouseY);
        // Сжатие при нажатии
        clickScale = 0.85f;
    }

    public int getTabId() { return tabId; }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        // Slide-эффект после переключения вкладки
        long time = class_156.method_658();
        float elapsed = time - TestScreen.getLastTabSwitchTime();
        // Progress runs from 0 to 1 over TAB_SLIDE_DURATION_MS, and the cubic ease-out moves fast
        // at first and then slows. At half the duration, progress 0.5 gives an ease of 1 - 0.125 =
        // 0.875, so xOffset is -30 × 0.125 = -3.75; right after a switch it is -30.
        float slideProgress = class_3532.method_15363(elapsed / TestScreen.TAB_SLIDE_DURATION_MS, 0.0F, 1.0F);
        float slideEase = 1.0F - (float) Math.pow(1.0F - slideProgress, 3.0);

        // Hover tween
        float targetHover = this.method_49606() ? 1.05f : 1.0f;
        // Each draw closes a quarter of the gap: hovering from 1.0 gives 1.0125, then about
        // 1.0219, on toward 1.05. The click scale then closes a fifth, going from 0.85 to 0.88, so
        // the speed follows the draw rate.
        hoverScale += (targetHover - hoverScale) * 0.25f;
        // Click tween
        clickScale += (1.0f - clickScale) * 0.2f;
        float totalScale = hoverScale * clickScale;
        float xOffset = -30.0F * (1.0F - slideEase);

        context.method_51448().method_22903();
        context.method_51448().method_46416(xOffset, 0, 0);
        // Трансформация для центровой анимации
        float cx = this.method_46426() + this.field_22758 / 2f;
        float cy = this.method_46427() + this.field_22759 / 2f;
        context.method_51448().method_46416(cx, cy, 0);
        context.method_51448().method_22905(totalScale, totalScale, 1);
        context.method_51448().method_46416(-cx, -cy, 0);
        class_2960 tex;
        // On tab 4, the button whose theme index equals TestScreen.currentTheme keeps the
        // highlighted texture even without hover.
        if (tabId == 4 && themeIndex == TestScreen.currentTheme) {
            tex = TestScreen.HOVER_TAB;
        } else {
            tex = this.method_49606() ? TestScreen.HOVER_TAB : TestScreen.DARK_TAB;
        }
        TestScreen.drawTextureStatic(context, tex, this.method_46426(), this.method_46427(), this.field_22758, this.field_22759);
        // Отрисовка текста или иконки
        if (textureOverlay != null) {
            // Fits the icon to textureHeight, keeps its aspect ratio and centres it: a 64 by 32
            // original with textureHeight 16 gives a scale of 0.5 and a 32 by 16 icon drawn at x +
            // (width - 32) / 2.
            float scale = (float)textureHeight / origHeight;
            int newWidth = (int)(origWidth * scale);
            int newHeight = textureHeight;
            int tX = this.method_46426() + (this.field_22758 - newWidth) / 2;
            int tY = this.method_46427() + (this.field_22759 - newHeight) / 2;
            TestScreen.drawTextureStatic(context, textureOverlay, tX, tY, newWidth, newHeight);
        } else {
            int color;
            if (tabId == 4 && themeIndex >= 0 && themeIndex < TestScreen.textColor.length) {
                color = TestScreen.textColor[themeIndex];
            } else if (tabId == 3) {
                color = TestScreen.armorHudEnabled ? 0xFF229C17 : 0xFFFFFFFF;
            } else {
                color = 0xFFFFFF;
            }
            // Text is centred across the button and placed at (height - 8) / 2, taking the glyph
            // height as 8.
            context.method_25300(font, this.method_25369().getString(),
                    this.method_46426() + this.field_22758 / 2,
                    this.method_46427() + (this.field_22759 - 8) / 2,
                    color);
        }

        context.method_51448().method_22909();
    }
    @Override
    public void method_47399(class_6382 builder) {}
}
