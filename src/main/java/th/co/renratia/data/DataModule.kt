/*
 * Creates the data-layer objects for Dagger: preferences, session, network helper and the Retrofit
 * ApiService. Every provider is @Singleton, so one SessionProvider instance reaches
 * HttpInterceptor, and RemoteFactory attaches that interceptor to the OkHttp client behind every
 * ApiService call.
 */
package th.co.renratia.data

import android.content.Context
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import th.co.renratia.AppConfig
import th.co.renratia.core.thread.CoroutinesDispatcher
import th.co.renratia.core.thread.Dispatcher
import th.co.renratia.data.preference.AppPreference
import th.co.renratia.data.remote.ApiService
import th.co.renratia.data.remote.HttpInterceptor
import th.co.renratia.data.remote.NetworkInfoHelper
import th.co.renratia.data.remote.RemoteFactory
import th.co.renratia.data.session.AppSession
import th.co.renratia.data.session.SessionProvider

@Module
class DataModule {

    @Singleton
    @Provides
    fun provideAppPreference(@ApplicationContext context: Context) : AppPreference{
        return AppPreference(context)
    }

    @Singleton
    @Provides
    fun provideAppSession(): SessionProvider{
        return AppSession()
    }

    @Singleton
    @Provides
    fun provideNetworkInfo(@ApplicationContext context: Context) : NetworkInfoHelper{
        return NetworkInfoHelper(context)
    }

    @Singleton
    @Provides
    fun provideRemoteFactory(@ApplicationContext context: Context) 
        = RemoteFactory(context)

    /**
     * The client comes from RemoteFactory with the interceptor attached, so each call through the
     * returned ApiService gets its headers and offline check. Endpoint paths resolve against
     * AppConfig.url.
     */
    @Singleton
    @Provides
    fun provideApiService(remoteFactory:RemoteFactory, interceptor:HttpInterceptor): ApiService{
        val client = remoteFactory.createOkHttpClient(interceptor)
        val builder = Retrofit.Builder()
            .baseUrl(AppConfig.url)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
        return builder.build().create(ApiService::class.java)
    }

    @Singleton
    @Provides
    fun provideHttpInterceptor(session: SessionProvider, networkInfoHelper: NetworkInfoHelper): HttpInterceptor {
        return HttpInterceptor(session, networkInfoHelper)
    }

    @Singleton
    @Provides
    fun provideDispatcher(): Dispatcher {
        return CoroutinesDispatcher()
    }

}
