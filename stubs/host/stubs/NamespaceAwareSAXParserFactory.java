// Stands in for Android's default SAXParserFactory, whose parsers are namespace-aware (localName filled).
package stubs;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;

public class NamespaceAwareSAXParserFactory extends SAXParserFactory {
    private final SAXParserFactory objDelegate = SAXParserFactory.newDefaultInstance();

    public NamespaceAwareSAXParserFactory() {
        objDelegate.setNamespaceAware(true);
    }

    @Override
    public SAXParser newSAXParser() throws ParserConfigurationException, SAXException {
        return objDelegate.newSAXParser();
    }

    /**
     * Namespace awareness stays on whatever is asked.
     */
    @Override
    public void setNamespaceAware(boolean pblnAware) {
    }

    /**
     * Fixed true in this stub, whereas a standard SAXParserFactory reports what setNamespaceAware
     * last set, false by default.
     */
    @Override
    public boolean isNamespaceAware() {
        return true;
    }

    @Override
    public void setValidating(boolean pblnValidating) {
        objDelegate.setValidating(pblnValidating);
    }

    @Override
    public boolean isValidating() {
        return objDelegate.isValidating();
    }

    @Override
    public void setFeature(String pstrName, boolean pblnValue)
            throws ParserConfigurationException, SAXNotRecognizedException, SAXNotSupportedException {
        objDelegate.setFeature(pstrName, pblnValue);
    }

    @Override
    public boolean getFeature(String pstrName)
            throws ParserConfigurationException, SAXNotRecognizedException, SAXNotSupportedException {
        return objDelegate.getFeature(pstrName);
    }
}
