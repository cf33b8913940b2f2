/*
 * Holds one row's display text and tags it as a header (type 1000) or a person row (TYPE_PERSON).
 */
package com.telnoza.android.adapter;

public class CommentItem extends ExpandableRecyclerAdapter.ListItem {
    public String Text;

    public CommentItem(String Text) {
        super(1000);
        this.Text = Text;
    }
    public CommentItem(String Text, String Subtitle) {
        super(CommentExpandAdapter.TYPE_PERSON);
        // The subtitle is joined with one space, so ("a", "b") gives Text "a b".
        this.Text = Text+" "+Subtitle;
    }
}
