// Stand-in for Minecraft 1.10.2's GuiScreen, not the game: a screen is drawn as text on standard output,
// and a click on one of its buttons is pressButton.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiScreen
{
    /** buttonList */
    protected List<GuiButton> field_146292_n = new ArrayList<GuiButton>();

    /** initGui */
    public void func_73866_w_()
    {
    }

    /** drawScreen */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        // Prints each button's text in this stub; the game draws it on screen.
        for (GuiButton button : field_146292_n)
        {
            System.out.println("  [" + button.field_146126_j + "]");
        }
    }

    /** actionPerformed */
    protected void func_146284_a(GuiButton button)
    {
    }

    /** what a player's click on the button with this id does */
    public void pressButton(int buttonId)
    {
        for (GuiButton button : field_146292_n)
        {
            if (button.field_146127_k == buttonId)
            {
                func_146284_a(button);
            }
        }
    }
}
