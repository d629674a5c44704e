// Stand-in for the absent host: object filter.
package dtv.pos.iframework.form;

public interface IObjectFilter {
}
