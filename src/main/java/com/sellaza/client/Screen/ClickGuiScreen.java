/*
 * Draws a centred settings panel with a left column of four tabs (Visuals, Utils, Hud Settings,
 * Themes) and, on the right, the option buttons of the selected tab. method_25426 builds every
 * button once, and each button's visibility comes from the static tabSelected. A tab click changes
 * tabSelected and calls updateButtonVisibility; a Visuals or Utils option button opens its own
 * screen. method_25394 recomputes the same layout on each frame, paints the panels, and lets super
 * draw the widgets. It then draws boxes and labels on top according to tabSelected. The Themes
 * buttons store the chosen index in currentTheme, and the render pass reads it back to pick which
 * theme label is highlighted.
 */
package com.sellaza.client.Screen;

import com.sellaza.client.SellaZaClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_6382;

@Environment(EnvType.CLIENT)
public class ClickGuiScreen extends class_437 {
    public ClickGuiScreen() {
        super(class_2561.method_43473());
    }

    /**
     * Taken once, when the instance is created, and used for every label drawn in method_25394.
     */
    class_327 font = class_310.method_1551().field_1772;
    /**
     * A quarter of this gives the left column width of 100, and half gives the offset of x1, so x1
     * = centerX - 200.
     */
    private final int rectWidth = 400;
    /**
     * Integer division halves 267 to 133, so the panel runs from centerY - 133 to centerY + 133
     * and is 266 pixels tall.
     */
    private final int rectHeight = 267;
    /**
     * 0 means no tab and 1 to 4 are Visuals, Utils, Hud Settings and Themes. The field is static,
     * so the value carries over to a newly opened instance, and method_25426 uses it to set the
     * buttons' initial visibility.
     */
    public static int tabSelected = 0;

    /**
     * Index 0 to 3 of the chosen theme, in the order white, blue, purple, red. Each frame turns it
     * into the textId argument (index + 1) for setCurrentTextColor.
     */
    public static int currentTheme = 0;
    /**
     * Label colours for the four theme names, in the same index order as currentTheme. The
     * starting values highlight index 0, which matches the starting currentTheme of 0.
     */
    public static int[] textColor = {0xFF229C17, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF};

    /**
     * Kept as fields so updateButtonVisibility can reach them. They stay null until method_25426
     * has run.
     */
    private class_4185 particleButton;
    private class_4185 hitParticleButton;
    private class_4185 worldTweaksButton;
    private class_4185 crosshairButton;
    private class_4185 hitBoxColorButton;
    private class_4185 trailsButton;
    private class_4185 fullBrightButton;
    private class_4185 fogColorButton;
    private class_4185 fogDistanceButton;
    private class_4185 autoSprintButton;
    private class_4185 itemScrollerButton;
    private class_4185 whiteButton;
    private class_4185 blueButton;
    private class_4185 purpleButton;
    private class_4185 redButton;

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;

        // Основной прямоугольник
        int x1 = centerX - (rectWidth / 2);
        int y1 = centerY - (rectHeight / 2);
        int x2 = centerX + (rectWidth / 2);
        int y2 = centerY + (rectHeight / 2);

        // Левая панель
        int width = rectWidth / 4;
        // The header cell ends 46 pixels below the top: y3 = y1 + 66 - 20.
        int thirdHeight = 66;
        int y3 = y1 + thirdHeight - 20;

        // Позиции для текста в верхней колонке
        int textNameX = (x1 + (x1 + width)) / 2;
        int textNameY = (y1 + y3) / 2;

        // Позиции для текста в нижних колонках
        int y4 = y3 + 10;
        int y5 = y4 + 25;
        int textVisualsX = (x1 + (x1 + width)) / 2;
        int textVisualsY = (y4 + y5) / 2;
        int y6 = y5 + 10;
        int y7 = y6 + 25;
        int y8 = y7 + 10;
        int y9 = y8 + 25;
        int y10 = y9 + 10;
        int y11 = y10 + 25;
        int textUtilsY = (y6 + y7) / 2;
        int textHudSettingsY = (y8 + y9) / 2;
        int textThemesY = (y10 + y11) / 2;

        // Позиции для текста внутри кнопок
        int y12 = y1 + 5;
        int y13 = y12 + 20;
        // Option cells form two columns of width 100, one at x4 = x1 + 115 and one at x4 + 150.
        // The label centres therefore fall at x4 + 50 and x4 + 200.
        int x4 = x1 + width + 15;
        int textParticleX = (x4 + (x4 + 100)) / 2;
        int textParticleY = (y12 + y13) / 2;
        int textHitParticleX = (x4 + 150 + (x4 + 150 + 100)) / 2;
        // (2*y13 + 50) / 2 equals y13 + 25, the middle of the second row (y13+15 to y13+35). With
        // y14 = y13 + 35 and y15 = y13 + 70, the later rows are centred at y13+60, y13+95 and
        // y13+130. Those rows start at y13+50, y13+85 and y13+120, which are the y positions of
        // the buttons made in method_25426.
        int textWorldTweaksY = (2 * y13 + 50) / 2;
        int y14 = y13 + 35;
        int y15 = y14 + 35;
        int textHitBoxColorY = (2 * y14 + 50) / 2;
        int textFullBrightY = (2 * y15 + 50) / 2;
        int y16 = y15 + 35;
        int textFogDistanceY = (2 * y16 + 50) / 2;

        // Rebuilt each frame from currentTheme, so the highlight follows the stored theme. For
        // example, currentTheme 2 becomes textId 3, which leaves only index 2 highlighted. A
        // currentTheme outside 0 to 3 leaves the array as it is.
        setCurrentTextColor(currentTheme + 1);

        // Рисуем основной прямоугольник
        context.method_25294(x1, y1, x2, y2, 0xFF303030);

        // Рисуем левый прямоугольник
        context.method_25294(x1, y1, x1 + width, y2, 0xFF1F1F1F);

        // Рисуем верхнюю колонку
        context.method_25294(x1, y1, x1 + width, y3, 0xFF262626);

        // Draws the added widgets (tab buttons, tab highlight widgets and the visible option
        // buttons) on top of the panels. Everything drawn after this point lands over them.
        super.method_25394(context, mouseX, mouseY, delta);

        // Основные прямоугольники
        if (tabSelected == 1) {
            context.method_25294(x4, y12, x4 + 100, y13, 0xFF262626);
            context.method_25294(x4 + 150, y12, x4 + 150 + 100, y13, 0xFF262626);

            context.method_25294(x4, y13 + 15, x4 + 100, y13 + 35, 0xFF262626);
            context.method_25294(x4 + 150, y13 + 15, x4 + 150 + 100, y13 + 35, 0xFF262626);

            context.method_25294(x4, y14 + 15, x4 + 100, y14 + 35, 0xFF262626);
            context.method_25294(x4 + 150, y14 + 15, x4 + 150 + 100, y14 + 35, 0xFF262626);

            context.method_25294(x4, y15 + 15, x4 + 100, y15 + 35, 0xFF262626);
            context.method_25294(x4 + 150, y15 + 15, x4 + 150 + 100, y15 + 35, 0xFF262626);

            context.method_25294(x4, y16 + 15, x4 + 100, y16 + 35, 0xFF262626);
        }

        // Two boxes covering the Auto Sprint and Item Scroller buttons.
        if (tabSelected == 2) {
            context.method_25294(x4, y12, x4 + 100, y13, 0xFF262626);
            context.method_25294(x4 + 150, y12, x4 + 150 + 100, y13, 0xFF262626);
        }
        // No buttons are visible for tab 3, so only this message fills the right side.
        if (tabSelected == 3) {
            context.method_25300(font, "Раздел временно не работает. Выберите раздел слева", centerX + 52, centerY - 3, 0xFFFFFF);
        }
        // Coloured swatches are painted over the four theme buttons, in the same order as white,
        // blue, purple and red in method_25426.
        if (tabSelected == 4) {
            context.method_25294(x4, y12, x4 + 100, y13, 0xFFFFFFFF);
            context.method_25294(x4 + 150, y12, x4 + 150 + 100, y13, 0xFF00008B);

            context.method_25294(x4, y13 + 15, x4 + 100, y13 + 35, 0xFF800080);
            context.method_25294(x4 + 150, y13 + 15, x4 + 150 + 100, y13 + 35, 0xFF8B0000);
        }

        // Названия вкладок
        context.method_25300(font, "SellaZa", textNameX, textNameY - 4, 0xFFFFFF);
        context.method_25300(font, "Visuals", textVisualsX, textVisualsY - 2, 0xFFFFFF);
        context.method_25300(font, "Utils", textVisualsX, textUtilsY - 2, 0xFFFFFF);
        context.method_25300(font, "Hud Settings", textVisualsX, textHudSettingsY - 2, 0xFFFFFF);
        context.method_25300(font, "Themes", textVisualsX, textThemesY - 2, 0xFFFFFF);

        // Tab 0 is the starting state before any tab is clicked.
        if (tabSelected == 0) {
            context.method_25300(font, "Ничего не найдено... Выберите раздел слева", centerX + 50, centerY - 3, 0xFFFFFF);
        }
        // Labels sit at the cell centres computed above. The last one, Sky Color, goes over the
        // fogDistanceButton cell.
        if (tabSelected == 1) {
            context.method_25300(font, "Particle", textParticleX, textParticleY - 3, 0xFFFFFF);
            context.method_25300(font, "Hit Particle", textHitParticleX, textParticleY - 3, 0xFFFFFF);
            context.method_25300(font, "World Tweaks", textParticleX, textWorldTweaksY - 3, 0xFFFFFF);
            context.method_25300(font, "Crosshair", textHitParticleX, textWorldTweaksY - 3, 0xFFFFFF);
            context.method_25300(font, "HitBox Color", textParticleX, textHitBoxColorY - 3, 0xFFFFFF);
            context.method_25300(font, "Trails", textHitParticleX, textHitBoxColorY - 3, 0xFFFFFF);
            context.method_25300(font, "Full Bright", textParticleX, textFullBrightY - 3, 0xFFFFFF);
            context.method_25300(font, "Fog Color", textHitParticleX, textFullBrightY - 3, 0xFFFFFF);
            context.method_25300(font, "Sky Color", textParticleX, textFogDistanceY - 3, 0xFFFFFF);
        }
        if (tabSelected == 2) {
            context.method_25300(font, "Auto Sprint", textParticleX, textParticleY - 3, 0xFFFFFF);
            context.method_25300(font, "Item Scroller", textHitParticleX, textParticleY - 3, 0xFFFFFF);
        }
        // Each name takes its colour from textColor, so the selected theme's label stands out.
        if (tabSelected == 4) {
            context.method_25300(font, "Белый", textParticleX, textParticleY - 3, textColor[0]);
            context.method_25300(font, "Синий", textHitParticleX, textParticleY - 3, textColor[1]);
            context.method_25300(font, "Фиолетовый", textParticleX, textWorldTweaksY - 3, textColor[2]);
            context.method_25300(font, "Красный", textHitParticleX, textWorldTweaksY - 3, textColor[3]);
        }
    }

    /**
     * The body is empty, so this method draws nothing. The panels painted in method_25394 are the
     * only backdrop.
     */
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {}

    @Override
    protected void method_25426() {
        // Repeats only the layout values from method_25394 that button placement needs. The
        // results must match, or the buttons will drift away from the boxes and labels drawn over
        // them.
        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;
        int x1 = centerX - (rectWidth / 2);
        int y1 = centerY - (rectHeight / 2);
        int width = rectWidth / 4;
        int thirdHeight = 66;
        int y3 = y1 + thirdHeight - 20;
        int y4 = y3 + 10;
        int y5 = y4 + 25;
        int y6 = y5 + 10;
        int y7 = y6 + 25;
        int y8 = y7 + 10;
        int y9 = y8 + 25;
        int y10 = y9 + 10;
        int x4 = x1 + width + 15;
        int y12 = y1 + 5;
        int y13 = y12 + 20;

        // Кнопки вкладок
        // Visuals
        class_4185 visualsButton = class_4185.method_46430(class_2561.method_43473(), button -> {
            tabSelected = 1;
            updateButtonVisibility();
        }).method_46434(x1, y4, width, y5 - y4).method_46431();
        method_37063(visualsButton);
        VisualsWidget visualsWidget = new VisualsWidget(x1, y4, width, y5 - y4);
        method_37063(visualsWidget);

        // Utils
        class_4185 utilsButton = class_4185.method_46430(class_2561.method_43473(), button -> {
            tabSelected = 2;
            updateButtonVisibility();
        }).method_46434(x1, y6, width, y5 - y4).method_46431();
        method_37063(utilsButton);
        UtilsWidget utilsWidget = new UtilsWidget(x1, y6, width, y5 - y4);
        method_37063(utilsWidget);

        // Hud Settings
        class_4185 hudSettingsButton = class_4185.method_46430(class_2561.method_43473(), button -> {
            tabSelected = 3;
            updateButtonVisibility();
        }).method_46434(x1, y8, width, y5 - y4).method_46431();
        method_37063(hudSettingsButton);
        HudSettingsWidget hudSettingsWidget = new HudSettingsWidget(x1, y8, width, y5 - y4);
        method_37063(hudSettingsWidget);

        // Themes
        class_4185 themesButton = class_4185.method_46430(class_2561.method_43473(), button -> {
            tabSelected = 4;
            updateButtonVisibility();
        }).method_46434(x1, y10, width, y5 - y4).method_46431();
        method_37063(themesButton);
        ThemesWidget themesWidget = new ThemesWidget(x1, y10, width, y5 - y4);
        method_37063(themesWidget);

        // Кнопки вкладки Visuals
        particleButton = class_4185.method_46430(class_2561.method_43473(),
                button -> class_310.method_1551().method_1507(new ParticleScreen()))
                .method_46434(x4, y12, 100, 20).method_46431();
        particleButton.field_22764 = (tabSelected == 1);
        method_37063(particleButton);

        hitParticleButton = class_4185.method_46430(class_2561.method_43473(),
                button -> class_310.method_1551().method_1507(new HitParticleScreen()))
                .method_46434(x4 + 150, y12, 100, 20).method_46431();
        hitParticleButton.field_22764 = (tabSelected == 1);
        method_37063(hitParticleButton);

        worldTweaksButton = class_4185.method_46430(class_2561.method_43473(),
                button -> class_310.method_1551().method_1507(new WorldTweaksScreen()))
                .method_46434(x4, y13 + 15, 100, 20).method_46431();
        worldTweaksButton.field_22764 = (tabSelected == 1);
        method_37063(worldTweaksButton);

        crosshairButton = class_4185.method_46430(class_2561.method_43473(),
                button -> class_310.method_1551().method_1507(new CrosshairScreen()))
                .method_46434(x4 + 150, y13 + 15, 100, 20).method_46431();
        crosshairButton.field_22764 = (tabSelected == 1);
        method_37063(crosshairButton);

        hitBoxColorButton = class_4185.method_46430(class_2561.method_43473(),
                button -> class_310.method_1551().method_1507(new HitBoxColorScreen()))
                .method_46434(x4, y13 + 50, 100, 20).method_46431();
        hitBoxColorButton.field_22764 = (tabSelected == 1);
        method_37063(hitBoxColorButton);

        trailsButton = class_4185.method_46430(class_2561.method_43473(),
                button -> class_310.method_1551().method_1507(new TrailsScreen()))
                .method_46434(x4 + 150, y13 + 50, 100, 20).method_46431();
        trailsButton.field_22764 = (tabSelected == 1);
        method_37063(trailsButton);

        fullBrightButton = class_4185.method_46430(class_2561.method_43473(),
                button -> class_310.method_1551().method_1507(new FullBrightScreen()))
                .method_46434(x4, y13 + 50 + 35, 100, 20).method_46431();
        fullBrightButton.field_22764 = (tabSelected == 1);
        method_37063(fullBrightButton);

        fogColorButton = class_4185.method_46430(class_2561.method_43473(),
                button -> class_310.method_1551().method_1507(new FogColorScreen()))
                .method_46434(x4 + 150, y13 + 50 + 35, 100, 20).method_46431();
        fogColorButton.field_22764 = (tabSelected == 1);
        method_37063(fogColorButton);

        fogDistanceButton = class_4185.method_46430(class_2561.method_43473(),
                button -> class_310.method_1551().method_1507(new SkyColorScreen()))
                .method_46434(x4, y13 + 50 + 70, 100, 20).method_46431();
        fogDistanceButton.field_22764 = (tabSelected == 1);
        method_37063(fogDistanceButton);

        // Кнопки вкладки Utils
        autoSprintButton = class_4185.method_46430(class_2561.method_43473(),
                button -> class_310.method_1551().method_1507(new AutoSprintScreen()))
                .method_46434(x4, y12, 100, 20).method_46431();
        autoSprintButton.field_22764 = (tabSelected == 2);
        method_37063(autoSprintButton);

        itemScrollerButton = class_4185.method_46430(class_2561.method_43473(),
                button -> class_310.method_1551().method_1507(new ItemScrollerScreen()))
                .method_46434(x4 + 150, y12, 100, 20).method_46431();
        itemScrollerButton.field_22764 = (tabSelected == 2);
        method_37063(itemScrollerButton);

        // Кнопки вкладки Themes
        whiteButton = class_4185.method_46430(class_2561.method_43473(),
                button -> {
                    setCurrentTextColor(1);
                    ClickGuiScreen.currentTheme = 0;
                    SellaZaClient.saveModules();
                    SellaZaClient.saveConfig();
                }).method_46434(x4, y12, 100, 20).method_46431();
        whiteButton.field_22764 = (tabSelected == 4);
        method_37063(whiteButton);

        blueButton = class_4185.method_46430(class_2561.method_43473(),
                button -> {
                    setCurrentTextColor(2);
                    ClickGuiScreen.currentTheme = 1;
                    SellaZaClient.saveModules();
                    SellaZaClient.saveConfig();
                }).method_46434(x4 + 150, y12, 100, 20).method_46431();
        blueButton.field_22764 = (tabSelected == 4);
        method_37063(blueButton);

        purpleButton = class_4185.method_46430(class_2561.method_43473(),
                button -> {
                    setCurrentTextColor(3);
                    ClickGuiScreen.currentTheme = 2;
                    SellaZaClient.saveModules();
                    SellaZaClient.saveConfig();
                }).method_46434(x4, y13 + 15, 100, 20).method_46431();
        purpleButton.field_22764 = (tabSelected == 4);
        method_37063(purpleButton);

        redButton = class_4185.method_46430(class_2561.method_43473(),
                button -> {
                    setCurrentTextColor(4);
                    ClickGuiScreen.currentTheme = 3;
                    SellaZaClient.saveModules();
                    SellaZaClient.saveConfig();
                }).method_46434(x4 + 150, y13 + 15, 100, 20).method_46431();
        redButton.field_22764 = (tabSelected == 4);
        method_37063(redButton);
    }

    /**
     * Shows the buttons of the current tab and hides all the others; with tab 3 or tab 0, every
     * option button is hidden. The null checks cover any call made before method_25426 has created
     * the buttons.
     */
    private void updateButtonVisibility() {
        if (particleButton != null) particleButton.field_22764 = (tabSelected == 1);
        if (hitParticleButton != null) hitParticleButton.field_22764 = (tabSelected == 1);
        if (worldTweaksButton != null) worldTweaksButton.field_22764 = (tabSelected == 1);
        if (crosshairButton != null) crosshairButton.field_22764 = (tabSelected == 1);
        if (hitBoxColorButton != null) hitBoxColorButton.field_22764 = (tabSelected == 1);
        if (trailsButton != null) trailsButton.field_22764 = (tabSelected == 1);
        if (fullBrightButton != null) fullBrightButton.field_22764 = (tabSelected == 1);
        if (fogColorButton != null) fogColorButton.field_22764 = (tabSelected == 1);
        if (fogDistanceButton != null) fogDistanceButton.field_22764 = (tabSelected == 1);
        if (autoSprintButton != null) autoSprintButton.field_22764 = (tabSelected == 2);
        if (itemScrollerButton != null) itemScrollerButton.field_22764 = (tabSelected == 2);
        if (whiteButton != null) whiteButton.field_22764 = (tabSelected == 4);
        if (blueButton != null) blueButton.field_22764 = (tabSelected == 4);
        if (purpleButton != null) purpleButton.field_22764 = (tabSelected == 4);
        if (redButton != null) redButton.field_22764 = (tabSelected == 4);
    }

    /**
     * Выделяет цветом название выбранной темы
     */
    private void setCurrentTextColor(int textId) {
        // Puts 0xFF229C17 at index textId - 1 and 0xFFFFFFFF at the other three indexes. For
        // example, textId 4 highlights only index 3 (red). Any other textId leaves the array
        // unchanged.
        switch (textId) {
            case 1:
                textColor[0] = 0xFF229C17;
                textColor[1] = 0xFFFFFFFF;
                textColor[2] = 0xFFFFFFFF;
                textColor[3] = 0xFFFFFFFF;
                break;
            case 2:
                textColor[0] = 0xFFFFFFFF;
                textColor[1] = 0xFF229C17;
                textColor[2] = 0xFFFFFFFF;
                textColor[3] = 0xFFFFFFFF;
                break;
            case 3:
                textColor[0] = 0xFFFFFFFF;
                textColor[1] = 0xFFFFFFFF;
                textColor[2] = 0xFF229C17;
                textColor[3] = 0xFFFFFFFF;
                break;
            case 4:
                textColor[0] = 0xFFFFFFFF;
                textColor[1] = 0xFFFFFFFF;
                textColor[2] = 0xFFFFFFFF;
                textColor[3] = 0xFF229C17;
                break;
            default:
                break;
        }
    }

    /**
     * Drawn over the Visuals tab button. It fills its bounds with 0xFF303030 while method_49606()
     * returns true or while tab 1 is selected, and with 0xFF262626 otherwise.
     */
    @Environment(EnvType.CLIENT)
    public static class VisualsWidget extends class_339 {
        public VisualsWidget(int x, int y, int width, int height) {
            super(x, y, width, height, class_2561.method_43473());
        }

        @Override
        protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
            int color;
            // By De Morgan, the darker colour applies only when both conditions fail: the widget
            // is not hovered and tab 1 is not selected.
            if (!method_49606() && ClickGuiScreen.tabSelected != 1) {
                color = 0xFF262626;
            } else {
                color = 0xFF303030;
            }
            context.method_25294(this.method_46426(), this.method_46427(), this.method_46426() + this.field_22758, this.method_46427() + this.field_22759, color);
        }

        /**
         * Left empty, so this widget adds nothing to the builder.
         */
        @Override
        protected void method_47399(class_6382 builder) {}
    }

    /**
     * Same as VisualsWidget, but it reacts to tab 2 (Utils).
     */
    @Environment(EnvType.CLIENT)
    public static class UtilsWidget extends class_339 {
        public UtilsWidget(int x, int y, int width, int height) {
            super(x, y, width, height, class_2561.method_43473());
        }

        @Override
        protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
            int color;
            if (!method_49606() && ClickGuiScreen.tabSelected != 2) {
                color = 0xFF262626;
            } else {
                color = 0xFF303030;
            }
            context.method_25294(this.method_46426(), this.method_46427(), this.method_46426() + this.field_22758, this.method_46427() + this.field_22759, color);
        }

        @Override
        protected void method_47399(class_6382 builder) {}
    }

    /**
     * Same as VisualsWidget, but it reacts to tab 3 (Hud Settings).
     */
    @Environment(EnvType.CLIENT)
    public static class HudSettingsWidget extends class_339 {
        public HudSettingsWidget(int x, int y, int width, int height) {
            super(x, y, width, height, class_2561.method_43473());
        }

        @Override
        protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
            int color;
            if (!method_49606() && ClickGuiScreen.tabSelected != 3) {
                color = 0xFF262626;
            } else {
                color = 0xFF303030;
            }
            context.method_25294(this.method_46426(), this.method_46427(), this.method_46426() + this.field_22758, this.method_46427() + this.field_22759, color);
        }

        @Override
        protected void method_47399(class_6382 builder) {}
    }

    /**
     * Same as VisualsWidget, but it reacts to tab 4 (Themes).
     */
    @Environment(EnvType.CLIENT)
    public static class ThemesWidget extends class_339 {
        public ThemesWidget(int x, int y, int width, int height) {
            super(x, y, width, height, class_2561.method_43473());
        }

        @Override
        protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
            int color;
            if (!method_49606() && ClickGuiScreen.tabSelected != 4) {
                color = 0xFF262626;
            } else {
                color = 0xFF303030;
            }
            context.method_25294(this.method_46426(), this.method_46427(), this.method_46426() + this.field_22758, this.method_46427() + this.field_22759, color);
        }

        @Override
        protected void method_47399(class_6382 builder) {}
    }
}
