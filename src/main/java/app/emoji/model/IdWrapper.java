/*
 * Mutable holder for one nullable Integer id, null by default or set through the constructor or
 * setId.
 */
package app.emoji.model;

public final class IdWrapper {
    public Integer id;

    public final Integer getId(){
        return id;
    }
    public final void setId(Integer id) {
        this.id = id;
    }

    public IdWrapper(){

    }
    public IdWrapper(Integer id){
                this.id = id;
        }
}
