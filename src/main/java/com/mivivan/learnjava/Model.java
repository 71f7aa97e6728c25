package com.mivivan.learnjava;

/**
 * One pages row: its text and its type code, which DetailsAdapter renders.
 */
public class Model {

    private String txt, id;

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
