/*
 * Plain holder that is filled once through its constructor, and no field changes after that; being
 * Serializable lets a bean, or an ArrayList of them, go into a Bundle or an Intent extra.
 */
package zxc.vm.mytubuyunerzhishi.model;

import java.io.Serializable;

/**
 * One row of the article list table; it travels to DetailsActivity as the "data" extra.
 */
public class HomeBean implements Serializable {

    private int id;
    private String name;
    private String img;
    private String time;
    private String href;
    private String dec;
    private int type;

    /**
     * The argument order matches the column order in which DBManager.query reads a home row.
     */
    public HomeBean(int id, String name, String img, String time, String href, String dec, int type) {
        this.id = id;
        this.name = name;
        this.img = img;
        this.time = time;
        this.href = href;
        this.dec = dec;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getDec() {
        return dec;
    }
}
