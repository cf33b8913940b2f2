/*
 * Holds one selectable row with an id, a name, a flag, an open state and an optional picture,
 * through plain getters and setters with no parsing or checks.
 */
package com.telnoza.android.bean;

/**
 * One row of a local condition or sort list; built in code, not read from JSON.
 */
public class LineInfo {

    private String Id;
    private String Name;
    /**
     * Free text; no value of it is checked or compared here.
     */
    private String Flag;
    /**
     * False until setOpened is called.
     */
    private boolean Opened;
    /**
     * Drawable resource, 0 for none.
     */
    private int Pic;

    /**
     * Returns the stored id as is, null if it was never set.
     */
    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getFlag() {
        return Flag;
    }

    public void setFlag(String Flag) {
        this.Flag = Flag;
    }

    public boolean isOpened() {
        return Opened;
    }

    public void setOpened(boolean Opened) {
        this.Opened = Opened;
    }

    public int getPic() {
        return Pic;
    }

    public void setPic(int Pic) {
        this.Pic = Pic;
    }

    @Override
    public String toString() {
        return "LineInfo{" +
                "Id='" + Id + '\'' +
                ", Name='" + Name + '\'' +
                ", Flag='" + Flag + '\'' +
                ", Opened=" + Opened +
                ", Pic=" + Pic +
                '}';
    }
}
