package com.evrozo.mobile.framework.service;

/**
 * İstemci tarafındaki işleyişin kurulumunun gerçekleştirileceği temel sınıftır.
 * Uygulamaya özel bir kullanım için özelleştirilir ve bu şekilde kullanılır.
 */
public abstract class ServicePipeline<ServiceRepository extends com.evrozo.mobile.framework.service.ServiceRepository, Request, Response> {

    /**
     * Pipeline'ın kullandığı ServiceRepository nesnesini tutar.
     */
    private ServiceRepository repository;

    /**
     * İstemci taraflı yapılacak işlemlerin kontrolünü sağlayan nesne.
     */
    private ServiceInstanceManager serviceInstanceManager;

    /**
     * Defaults to true, so local data is checked first unless setUseLoadTask(false) is called.
     */
    private boolean useLoadTask = true;

    /**
     * Veri yükleme ve servise request atıldıktan sonrası için Pipeline nesnesini oluşturur.
     *
     * @param repository Pipeline'ın kullanacağı repository nesnesi.
     */
    public ServicePipeline(ServiceRepository repository) {
        this.repository = repository;
    }

    /**
     * Servis atıldıktan sonra request'in başarıya ulaştığı durumlarda veri kaydetme işlemlerinin yapıldığı metottur.
     *
     * @param request İstemci tarafından atılan ve başarılıya ulaşan request nesnesi.
     * @param pipelineResultListener Oluşan sonucun kendisine ulaştırılacağı listener nesnesi.
     * @param pipelineResult Atılan request sonucunda oluşan neticeyi temsil eden nesne.
     */
    private void handleResult(Request request, PipelineResultListener<Response> pipelineResultListener, PipelineResult<Response> pipelineResult) {
        // Saving happens only on success, and only for tasks that are SaveTask instances. Other
        // task types in the stack are ignored.
        if (pipelineResult.isSucceeded() && getSaveTasks() != null && getSaveTasks().getTasks().length > 0) {
            for (Task<Request, Response> saveTask : getSaveTasks().getTasks()) {
                if (saveTask instanceof SaveTask)
                    ((SaveTask<Request, Response>) saveTask).save(request, pipelineResult.getResult());
            }
        }
        // The listener is notified after all saves have run, whether the call succeeded or failed.
        pipelineResultListener.onPipelineResult(pipelineResult);
    }

    /**
     * Bu Pipeline ile bağlantılı Repository nesnesini döner.
     *
     * @return Repository nesnesi.
     */
    protected ServiceRepository getRepository() {
        return repository;
    }

    /**
     * TaskStack içindeki ilk LoadTask'ı çalıştırır.
     *
     * @return LoadTask'ın yüklediği değer; yüklenmediyse null.
     */
    private Response callLoadTaskStack(Request request) {
        Response response = null;
        // Only the first LoadTask in the stack is used. Later ones never run, even if the first
        // returns null.
        if (getLoadTasks() != null && getLoadTasks().getTasks().length > 0 && useLoadTask) {
            for (Task<Request, Response> loadTask : getLoadTasks().getTasks()) {
                if (loadTask instanceof LoadTask) {
                    response = ((LoadTask<Request, Response>) loadTask).load(request);
                    break;
                }
            }
        }
        return response;
    }

    /**
     * A non-null value from the load step is returned directly: no service call is made and no
     * save tasks run. A null value sends the request to the service.
     */
    public final void executePipeline(Request request, PipelineResultListener<Response> pipelineResultListener) {
        Response response = callLoadTaskStack(request);
        if (response == null) {
            executeService(request, (pipelineResult) -> handleResult(request, pipelineResultListener, pipelineResult));
        } else {
            pipelineResultListener.onPipelineResult(new PipelineResult<>(response));
        }
    }

    /**
     * Bu ServiceInstanceManager nesnesini döner.
     *
     * @return İstemci tarafındaki işlemleri takip eden nesne.
     */
    public ServiceInstanceManager getServiceInstanceManager() {
        // Null until setServiceInstanceManager is called, because the constructor does not set it.
        return serviceInstanceManager;
    }

    /**
     * Bir Pipeline üzerindeki request işlemlerini takip edebilmek için gerekli ServiceInstanceManager nesnesini
     * set eder.
     *
     * @param serviceInstanceManager İstemci tarafındaki işlemleri takip eden nesne.
     */
    public void setServiceInstanceManager(ServiceInstanceManager serviceInstanceManager) {
        this.serviceInstanceManager = serviceInstanceManager;
    }

    /**
     * Bir request atılmadan önce local'de veri olup olmadığının kontrolunun yapılıp yapılmayacağı bilgisini set eder.
     *
     * @param useLoadTask True = Local'e kayıtlı veri varsa onu döner.
     *                    False = Her zaman servise request atar ve veriyi yeniler.
     */
    public void setUseLoadTask(boolean useLoadTask) {
        this.useLoadTask = useLoadTask;
    }

    protected abstract void executeService(Request request, PipelineResultListener<Response> pipelineResultListener);

    /**
     * Başarılı servis sonucunun kaydedilmesi işlemini gerçekleştiren TaskStack döner.
     *
     * @return Belirlenmiş TaskStack
     */
    protected abstract TaskStack<Request, Response> getSaveTasks();

    /**
     * Servise request atılmadan önce verinin yüklenmesi için kullanılan TaskStack döner.
     *
     * @return Belirlenmiş TaskStack
     */
    protected abstract TaskStack<Request, Response> getLoadTasks();

}
