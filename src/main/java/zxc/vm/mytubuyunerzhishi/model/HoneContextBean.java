package zxc.vm.mytubuyunerzhishi.model;

/**
 * One row of the article body table: the HTML body of the list row whose id is fid.
 */
public class HoneContextBean {

    private int id;
    private String name;
    private String context;
    private int fid;

    /**
     * DBManager fills context from the column named contert.
     */
    public HoneContextBean(int id, String name, String context, int fid) {
        this.id = id;
        this.name = name;
        this.context = context;
        this.fid = fid;
    }

    public String getName() {
        return name;
    }

    public String getContext() {
        return context;
    }
}
