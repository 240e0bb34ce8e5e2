package english.speaking.course.spokenenglish.learnenglishapp.appshopinc;

import org.junit.rules.ExternalResource;

import publisher.CatalogServer;
import unnamed.ApiClient;
import unnamed.AppConfig;

/**
 * Runs the publisher's server stand-in for one test and points the app's catalog and
 * registration addresses at it.
 */
public class CatalogServerRule extends ExternalResource {
    public CatalogServer server;

    @Override
    protected void before() throws Throwable {
        server = CatalogServer.start(CatalogServer.DEFAULT_CATALOG);
        ApiClient.baseUrl = server.baseUrl();
        AppConfig.gcmUrl = server.registrationUrl();
    }

    @Override
    protected void after() {
        server.stop();
    }
}
