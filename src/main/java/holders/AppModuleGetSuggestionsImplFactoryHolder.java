package holders;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.di.AppModule_GetGetSuggestionsImplFactory;

/** The one stateless AppModule_GetGetSuggestionsImplFactory that its create() hands out. */
public final class AppModuleGetSuggestionsImplFactoryHolder {
  public static final AppModule_GetGetSuggestionsImplFactory INSTANCE = new AppModule_GetGetSuggestionsImplFactory();

  private AppModuleGetSuggestionsImplFactoryHolder() {
  }
}
