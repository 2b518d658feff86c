/*
 * Callback pair: one call per ink sample, one per finished stroke.
 */
package panel;

import bean.InkInfo;
import bean.StrokeInfo;

public interface InkListener {
	void update(InkInfo inkInfo);
	void update(StrokeInfo strokeInfo);
}
