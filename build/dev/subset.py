#!/usr/bin/env python3
"""Find the largest set of src/main/java files that compiles and is closed under references.
Usage: subset.py [--keep-out FILE]  -> writes /work/notes/out-list.txt (files out) and prints a summary.
Runs in /work/main with build dir /tmp/b-subset. Uses a temporary pom copy with the out list filled in."""
import os,re,subprocess,sys,json,collections
os.chdir('/work/main')
SRC='src/main/java'
NAME=os.environ.get('SUBSET','subset')
BD='/tmp/b-'+NAME
NOTES='/work/notes' if NAME=='subset' else BD
def load_files():
    files={}
    for dp,dn,fn in os.walk(SRC):
        for f in fn:
            if f.endswith(('.java','.kt')):
                p=os.path.join(dp,f)[len(SRC)+1:]
                t=open(os.path.join(SRC,p),encoding='utf-8',errors='replace').read()
                t=re.sub(r'/\*.*?\*/','',t,flags=re.S); t=re.sub(r'//[^\n]*','',t)
                t=re.sub(r'"(?:\\.|[^"\\\n])*"','""',t)
                files[p]=t
    return files
def graph(files):
    byfq={}; pkgcls=collections.defaultdict(dict)
    for p in files:
        fq=p.rsplit('.',1)[0].replace('/','.'); byfq[fq]=p
        pk,c=fq.rsplit('.',1); pkgcls[pk][c]=p
    # declared package may differ from dir for kt; fine
    ident=re.compile(r'\b[A-Z][A-Za-z0-9_$]*\b')
    rdeps=collections.defaultdict(set)
    for p,src in files.items():
        pk=p.rsplit('/',1)[0].replace('/','.')
        vis=dict(pkgcls[pk])
        for m in re.finditer(r'^\s*import\s+([\w.]+)(\.\*)?',src,re.M):
            n=m.group(1)
            if m.group(2): vis.update(pkgcls.get(n,{}))
            elif n in byfq: vis[n.rsplit('.',1)[1]]=byfq[n]
            else:
                # import of a top-level kotlin function / nested: map to file by prefix
                k=n
                while '.' in k:
                    k=k.rsplit('.',1)[0]
                    if k in byfq: rdeps[byfq[k]].add(p); break
                    if k in pkgcls:  # package-level function import: depends on all kt files of that package
                        for q in pkgcls[k].values():
                            if q.endswith('.kt'): rdeps[q].add(p)
                        break
        for t in set(ident.findall(src)):
            if t in vis and vis[t]!=p: rdeps[vis[t]].add(p)
            if '$' in t:
                b=t.split('$')[0]
                if b in vis: rdeps[vis[b]].add(p)
        for m in re.finditer(r'\b((?:com|androidx)\.[\w.]+)',src):
            n=m.group(1)
            while '.' in n:
                if n in byfq: rdeps[byfq[n]].add(p); break
                n=n.rsplit('.',1)[0]
        # same-package kotlin top-level functions: any kt file in package may be used; skip
    # companions: X$... depends on X and X depends on X$... (woven refs)
    return rdeps
def close_out(out,rdeps):
    q=list(out); out=set(out)
    while q:
        x=q.pop()
        for y in rdeps.get(x,()):
            if y not in out: out.add(y); q.append(y)
    return out
def run(out,mode):
    pom=open('pom.xml').read()
    pats=','.join(sorted(out)) or 'none'
    pom=re.sub(r'<build.out>.*?</build.out>','<build.out>'+pats+'</build.out>',pom,count=1,flags=re.S)
    open('.pom-'+NAME+'.xml','w').write(pom)
    args=['mvn','-o','-q','-B','-f','.pom-'+NAME+'.xml','-Dbuild.dir='+BD,'-Djavac.failOnError=false','-Djavac.maxerrs=100000']
    if mode=='kotlin': args+=['-Djavac.phase=none']
    r=subprocess.run(args+['compile'],capture_output=True,text=True)
    log=r.stdout+r.stderr
    open(BD+'-'+mode+'.log','w').write(log)
    bad=set()
    for m in re.finditer(r'^(?:e: |\[ERROR\] )file://'+re.escape(BD)+r'/build-src/([^:]+):',log,re.M): bad.add(m.group(1))
    for m in re.finditer(r'^\[ERROR\] '+re.escape(BD)+r'/build-src/([^:]+\.(?:java|kt)):',log,re.M): bad.add(m.group(1))
    other=[l for l in log.splitlines() if ('ERROR' in l or l.startswith('e: ')) and '/build-src/' not in l]
    return bad,r.returncode,other
def main():
    files=load_files(); rdeps=graph(files)
    out=set()
    if len(sys.argv)>2 and sys.argv[1]=='--keep-out':
        out=set(l.strip() for l in open(sys.argv[2]) if l.strip())
    never=[l.strip() for l in open('/work/notes/never.txt')] if os.path.exists('/work/notes/never.txt') else []
    out|=set(never)
    out=close_out(out,rdeps)
    allbad={}; logs={}
    for mode in ('kotlin','java'):
        for it in range(40):
            bad,rc,other=run(out,mode)
            bad-=out
            allbad.update({b:(mode,it) for b in bad})
            logs[mode+str(it)]=open(BD+'-'+mode+'.log').read()
            print(mode,'round',it,'bad',len(bad),'rc',rc,'out',len(out),flush=True)
            if not bad:
                if rc!=0 and mode=='kotlin' or other and mode=='java' and rc!=0:
                    print('\n'.join(other[:30]))
                break
            out=close_out(out|bad,rdeps)
    open(NOTES+'/out-list.txt','w').write('\n'.join(sorted(out))+'\n')
    import pickle
    pickle.dump((allbad,logs,{k:sorted(v) for k,v in rdeps.items()}),open(NOTES+'/subset.pkl','wb'))
    open(NOTES+'/in-list.txt','w').write('\n'.join(sorted(set(files)-out))+'\n')
    print('IN',len(files)-len(out),'OUT',len(out))
main()
