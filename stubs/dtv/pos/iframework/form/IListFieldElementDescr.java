// Stand-in for the absent host: how a list field shows its elements (the country pack passes none).
package dtv.pos.iframework.form;

public interface IListFieldElementDescr {
}
