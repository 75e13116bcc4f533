package esac.archive.absi.interfaces.common.resultbean;

/**
 * One item of a result bean: a row returned by the archive.
 */
public interface IResultBeanItem {

}
