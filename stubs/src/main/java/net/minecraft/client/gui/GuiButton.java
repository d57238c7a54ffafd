// Stand-in for Minecraft 1.10.2's GuiButton, not the game: a button's id and text.
package net.minecraft.client.gui;

public class GuiButton
{
    /** id */
    public int field_146127_k;
    /** displayString */
    public String field_146126_j;

    public GuiButton(int buttonId, String buttonText)
    {
        this.field_146127_k = buttonId;
        this.field_146126_j = buttonText;
    }
}
