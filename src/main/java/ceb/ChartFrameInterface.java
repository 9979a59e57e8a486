/*
 * Operations CommonMenu needs from whichever chart window owns it.
 */
package ceb;

public interface ChartFrameInterface {
	void closeFrame();
	void setLCOM(int nLCOM);
	void saveFile();
	ChartPanel getPanel();
}
